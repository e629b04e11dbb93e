package com.dorlano.intermediaryrenting.di;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.dorlano.intermediaryrenting.util.LogUtil;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * Initialises the services that App does not set up itself: the Logger behind LogUtil, which logs
 * only in a debuggable build.
 */
public class InitializeService {

    private InitializeService() {
    }

    public static void start(Context context) {
        Context app = context.getApplicationContext();
        // App.onCreate may run more than once in one process (tests), so adapters are not stacked.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
        LogUtil.isDebug = (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
