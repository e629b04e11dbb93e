// Plain stand-in for the Baidu map SDK (a renderer), written for this app: it keeps what the app puts on the map and draws nothing.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** A picture pinned to a point of the map. */
public final class Marker extends Overlay {
    private final LatLng mPosition;
    private final BitmapDescriptor mIcon;

    Marker(BaiduMap map, MarkerOptions options) {
        super(map, options.mZIndex, options.mExtraInfo);
        mPosition = options.mPosition;
        mIcon = options.mIcon;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }
}
