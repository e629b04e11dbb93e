// Plain stand-in for the Baidu map SDK (a renderer), written for this app: it keeps what the app puts on the map and draws nothing.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Where the map looks: its centre, zoom level and tilt. */
public class MapStatus {
    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;

    public final LatLng target;
    public final float zoom;
    public final float overlook;

    MapStatus(LatLng target, float zoom, float overlook) {
        this.target = target;
        this.zoom = zoom;
        this.overlook = overlook;
    }

    /** This status laid over the current one: a field left unset (null or NaN) keeps the current value. */
    MapStatus over(MapStatus current) {
        float z = Float.isNaN(zoom) ? current.zoom : Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        return new MapStatus(target != null ? target : current.target, z,
                Float.isNaN(overlook) ? current.overlook : overlook);
    }

    public static class Builder {
        private LatLng mTarget;
        private float mZoom = Float.NaN;
        private float mOverlook = Float.NaN;

        public Builder target(LatLng target) {
            mTarget = target;
            return this;
        }

        public Builder zoom(float zoom) {
            mZoom = zoom;
            return this;
        }

        public Builder overlook(float overlook) {
            mOverlook = overlook;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(mTarget, mZoom, mOverlook);
        }
    }
}
