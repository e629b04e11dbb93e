// Replacement for the JPush common service, written for this app: a bound-less Android service with nothing to run, since the in-process IM needs no push channel.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
