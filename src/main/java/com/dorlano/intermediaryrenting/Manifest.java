/*
 * Holds the app's custom permission name, JPUSH_MESSAGE, as a string constant for code to use.
 */
package com.dorlano.intermediaryrenting;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.dorlano.intermediaryrenting.permission.JPUSH_MESSAGE";
    }
}
