package com.dorlano.intermediaryrenting.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.text.TextUtils;

import com.dorlano.intermediaryrenting.model.http.api.Api;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

/**
 * Device id, login state and share helpers.
 */
public class MyUDID {

    private static final String DEVICE_ID = "DEVICE_ID";

    /**
     * The device's ANDROID_ID; where the device has none, a UUID kept in the app's preferences.
     */
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        android.content.SharedPreferences sp = context.getSharedPreferences("my_sp", Context.MODE_PRIVATE);
        id = sp.getString(DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString(DEVICE_ID, id).apply();
        }
        return id;
    }

    /**
     * Logged in as a user or an agent, as stored at login and cleared by App.unLogin.
     */
    public static boolean isUserLogIn() {
        return App.getInstance().getLoginType() != Constants.ACCOUNTTYPE_UNLOGIN;
    }

    /**
     * The web page of one house on the app's server, for sharing.
     */
    public static String getShareHouseUrl(int houseId, int houseType) {
        return System.getProperty("api.host", Api.HOST) + "share/house?houseId=" + houseId + "&houseType=" + houseType;
    }

    /**
     * The avatar folder on the app's server, beside the API base that the api.host setting names.
     */
    public static String getAvatarUrl() {
        String host = System.getProperty("api.host");
        return host == null ? Api.AVATAR : host.replaceFirst("api/$", "profile/avatar/");
    }

    /**
     * The bitmap as PNG bytes, recycled afterwards when needRecycle is true.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
