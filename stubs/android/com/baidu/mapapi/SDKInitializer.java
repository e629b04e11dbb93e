// Plain stand-in for the Baidu map SDK (a renderer), written for this app: it keeps what the app puts on the map and draws nothing.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context sContext;
    private static CoordType sCoordType = CoordType.BD09LL;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void setCoordType(CoordType coordType) {
        sCoordType = coordType;
    }

    public static Context getContext() {
        return sContext;
    }
}
