/*
 * Static wrappers over the Logger library that drop every message unless isDebug is set; the error
 * and warning overloads without a tag pass through to the tagged ones with the fixed package tag.
 */
package com.dorlano.intermediaryrenting.util;

import com.orhanobut.logger.Logger;

public class LogUtil {

    private final static String TAG = "com.dorlano.intermediaryrenting";

    /**
     * Starts false, so nothing is logged until a caller sets it.
     */
    public static boolean isDebug;

    public static void e(String tag, Object msg) {
        if (isDebug) {
            Logger.t(tag).e("%s", msg);
        }
    }

    public static void e(Object msg) {
        LogUtil.e(TAG, msg);
    }

    public static void w(String tag, Object msg) {
        if (isDebug) {
            Logger.t(tag).w("%s", msg);
        }
    }

    public static void w(Object msg) {
        LogUtil.w(TAG, msg);
    }


    public static void d(String msg) {
        if (isDebug) {
            Logger.d(msg);
        }
    }


    public static void i(String msg) {

        if (isDebug) {
            Logger.i(msg);
        }
    }

}
