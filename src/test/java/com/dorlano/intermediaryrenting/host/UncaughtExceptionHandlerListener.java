package com.dorlano.intermediaryrenting.host;

import org.junit.runner.notification.RunListener;

/** Bugly exits the JVM on an uncaught exception unless a default handler sits below it: give it one. */
public class UncaughtExceptionHandlerListener extends RunListener {
    public UncaughtExceptionHandlerListener() {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                System.err.print("Exception in thread \"" + thread.getName() + "\" ");
                e.printStackTrace();
            });
        }
    }
}
