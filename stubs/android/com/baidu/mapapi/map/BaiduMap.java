// Plain stand-in for the Baidu map SDK (a renderer), written for this app: it keeps what the app puts on the map and draws nothing.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the map status, the overlays and the listeners. Status changes are applied at once and
 * reported to the status listener on the main thread, as after an animation.
 */
public class BaiduMap {
    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    /** Reason given to onMapStatusChangeStart for a change made by the app's code. */
    public static final int REASON_DEVELOPER_ANIMATION = 3;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Overlay> mOverlays = new ArrayList<>();
    private MapStatus mStatus = new MapStatus(new LatLng(
            Double.parseDouble(System.getProperty("location.lat", "28.001341")),
            Double.parseDouble(System.getProperty("location.lng", "120.707054"))), 12f, 0f);
    private OnMapStatusChangeListener mStatusListener;
    private OnMarkerClickListener mMarkerListener;
    private OnMapClickListener mMapClickListener;
    private OnMapLoadedCallback mLoadedCallback;
    private boolean mLoaded;
    private boolean mMyLocationEnabled;
    private Runnable mOnChange = () -> { };
    private MyLocationConfiguration mMyLocationConfiguration;

    BaiduMap() {
    }

    void setOnChange(Runnable onChange) {
        mOnChange = onChange;
    }

    public MapStatus getMapStatus() {
        return mStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        animateMapStatus(update);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        final MapStatus status = update.applyTo(mStatus);
        mStatus = status;
        mOnChange.run();
        mHandler.post(() -> {
            if (mStatusListener != null) {
                mStatusListener.onMapStatusChangeStart(status);
                mStatusListener.onMapStatusChangeStart(status, REASON_DEVELOPER_ANIMATION);
                mStatusListener.onMapStatusChange(status);
                mStatusListener.onMapStatusChangeFinish(status);
            }
        });
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay(this);
        mOverlays.add(overlay);
        mOnChange.run();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        mOverlays.remove(overlay);
        mOnChange.run();
    }

    public void clear() {
        mOverlays.clear();
        mOnChange.run();
    }

    /** Everything on the map, in the order it was added. */
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(mOverlays));
    }

    public List<Marker> getMarkers() {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : mOverlays) {
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    /** Does what a tap on the marker does: hands it to the marker click listener. */
    public boolean performMarkerClick(Marker marker) {
        return mMarkerListener != null && mMarkerListener.onMarkerClick(marker);
    }

    /** Does what a tap on an empty spot of the map does. */
    public void performMapClick(LatLng latLng) {
        if (mMapClickListener != null) {
            mMapClickListener.onMapClick(latLng);
        }
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mStatusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mMapClickListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mLoadedCallback = callback;
        if (mLoaded && callback != null) {
            mHandler.post(callback::onMapLoaded);
        }
    }

    void notifyLoaded() {
        if (!mLoaded) {
            mLoaded = true;
            if (mLoadedCallback != null) {
                mLoadedCallback.onMapLoaded();
            }
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        mMyLocationConfiguration = configuration;
    }
}
