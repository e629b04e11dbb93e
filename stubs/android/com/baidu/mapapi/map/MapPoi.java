// Plain stand-in for the Baidu map SDK (a renderer), written for this app: it keeps what the app puts on the map and draws nothing.
package com.baidu.mapapi.map;

/** A named place on the map's base layer; this stand-in draws none, so none is ever tapped. */
public final class MapPoi {
    private MapPoi() {
    }
}
