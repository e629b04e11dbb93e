// Plain stand-in for the Baidu map SDK (a renderer), written for this app: it keeps what the app puts on the map and draws nothing.
package com.baidu.mapapi.map;

import android.os.Bundle;

/** A thing drawn on the map. */
public abstract class Overlay {
    private final BaiduMap mMap;
    private final int mZIndex;
    private final Bundle mExtraInfo;

    Overlay(BaiduMap map, int zIndex, Bundle extraInfo) {
        mMap = map;
        mZIndex = zIndex;
        mExtraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return mExtraInfo;
    }

    public int getZIndex() {
        return mZIndex;
    }

    public void remove() {
        mMap.removeOverlay(this);
    }
}
