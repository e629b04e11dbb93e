// Plain stand-in for the Baidu location SDK (a device), written for this app: it reports one position set by system properties.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * start() reports one fix to the listeners on the main thread: the position given by the system
 * properties "location.lat", "location.lng" and "location.city", by default the centre of Wenzhou,
 * where the app's maps start.
 */
public class LocationClient {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        mListeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        mListeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        mHandler.post(() -> {
            BDLocation location = new BDLocation(
                    Double.parseDouble(System.getProperty("location.lat", "28.001341")),
                    Double.parseDouble(System.getProperty("location.lng", "120.707054")),
                    System.getProperty("location.city", "温州市"));
            for (BDLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacksAndMessages(null);
    }
}
