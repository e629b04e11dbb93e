// Plain stand-in for the Realm database, written for this app: the served Realm needs Android-only native
// code, and the app only initialises it (its DBHelper stores nothing). init records the application context.
package io.realm;

import android.content.Context;

public final class Realm {

    private static Context sApplicationContext;

    private Realm() {
    }

    public static synchronized void init(Context context) {
        sApplicationContext = context.getApplicationContext();
    }
}
