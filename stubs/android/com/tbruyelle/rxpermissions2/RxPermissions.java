// Replacement for the RxPermissions library, written for this app: asks for runtime permissions through the
// AndPermission replacement and emits one Boolean, true when all of them are granted.
package com.tbruyelle.rxpermissions2;

import android.support.v4.app.FragmentActivity;

import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observable;

public class RxPermissions {

    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> AndPermission.with(mActivity).runtime()
                .permission(permissions)
                .onGranted(granted -> {
                    emitter.onNext(true);
                    emitter.onComplete();
                })
                .onDenied(denied -> {
                    emitter.onNext(false);
                    emitter.onComplete();
                })
                .start());
    }
}
