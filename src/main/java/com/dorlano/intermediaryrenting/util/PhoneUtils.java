/*
 * Places phone calls by starting an ACTION_CALL intent with a tel: URI built from the given
 * number. callPhonePermission first asks for runtime permission through AndPermission, bound to
 * the given fragment, and dials only inside the granted callback. On API 28 and below it also asks
 * for READ_PHONE_STATE so it can choose a call-capable SIM account. callPhone dials at once with
 * no permission request, so the caller must already hold CALL_PHONE.
 */
package com.dorlano.intermediaryrenting.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class PhoneUtils {
    public static void callPhonePermission(Context context, String phone, BaseFragment baseFragment) {
        // Above API 28 only CALL_PHONE is requested and the system picks the calling account.
        if (Build.VERSION.SDK_INT > 28) {
            AndPermission.with(baseFragment)
                    .runtime()
                    .permission(Manifest.permission.CALL_PHONE)
                    .onGranted(permissions -> {
                        Intent mIntent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + phone);
                        mIntent.setData(data);
                        context.startActivity(mIntent);
                    })
                    .onDenied(permissions -> {

                    })
                    .start();
        } else {
            AndPermission.with(baseFragment)
                    .runtime()
                    .permission(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
                    .onGranted(permissions -> {
                        // NEW_TASK lets the call start even when the context is not an Activity.
                        Intent intent = new Intent(Intent.ACTION_CALL).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse("tel:" + phone));
                        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
                        // Listing call-capable accounts needs READ_PHONE_STATE, which is why this
                        // branch requests it alongside CALL_PHONE.
                        List<PhoneAccountHandle> phoneAccountHandleList = telecomManager.getCallCapablePhoneAccounts();
                        //默认使用第一个可通话的账户（卡）
                        if (phoneAccountHandleList != null && !phoneAccountHandleList.isEmpty()) {
                            intent.putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccountHandleList.get(0));
                        }
                        context.startActivity(intent);
                    })
                    .onDenied(permissions -> {

                    })
                    .start();
        }


    }

    public static void callPhone(Context context, String phone) {
        Intent mIntent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        mIntent.setData(data);
        context.startActivity(mIntent);
    }
}
