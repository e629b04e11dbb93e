// Plain stand-in for the Baidu map SDK (a renderer), written for this app: it keeps what the app puts on the map and draws nothing.
package com.baidu.mapapi.map;

/** What the app asks the map to draw; the map turns it into an Overlay. */
public abstract class OverlayOptions {
    abstract Overlay createOverlay(BaiduMap map);
}
