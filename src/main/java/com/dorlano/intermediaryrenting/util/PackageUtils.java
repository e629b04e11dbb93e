package com.dorlano.intermediaryrenting.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {

    /**
     * The installed version name of this app, shown as the version on the settings screen; empty
     * when it cannot be read.
     */
    public static String packageName(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
