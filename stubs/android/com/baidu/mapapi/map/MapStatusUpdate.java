// Plain stand-in for the Baidu map SDK (a renderer), written for this app: it keeps what the app puts on the map and draws nothing.
package com.baidu.mapapi.map;

/** A change of the map status: the fields it sets replace the current ones. */
public class MapStatusUpdate {
    private final MapStatus mStatus;

    MapStatusUpdate(MapStatus status) {
        mStatus = status;
    }

    MapStatus applyTo(MapStatus current) {
        return mStatus.over(current);
    }
}
