/*
 * Stores client info, agent info, tokens, login account type and user id as key-value pairs in one
 * private SharedPreferences file, opened once from the App singleton. Every method takes its key
 * from the caller, so all of them share one namespace: a value saved with setClientInfo can be
 * read back with getToken. Writes use apply, which updates memory at once and reaches disk later
 * without blocking.
 */
package com.dorlano.intermediaryrenting.model.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorlano.intermediaryrenting.app.App;

import javax.inject.Inject;

public class ImplPreferencesHelper implements PreferencesHelper {
    public static final String SHAREDPREFERENCES_NAME = "my_sp";
    private final SharedPreferences mSPrefs;

    @Inject
    public ImplPreferencesHelper() {
        // App.getInstance() must already be set up before this helper is first injected.
        this.mSPrefs = App.getInstance().getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
    }


    @Override
    public void setClientInfo(String key, String value) {
        mSPrefs.edit().putString(key, value).apply();
    }

    @Override
    public String getClientInfo(String key) {
        // A missing key returns "", so an absent value and a stored empty string look the same.
        return mSPrefs.getString(key, "");
    }

    @Override
    public void setAgentInfo(String key, String value) {
        mSPrefs.edit().putString(key, value).apply();
    }

    @Override
    public String getAgentInfo(String key) {
        return mSPrefs.getString(key, "");
    }

    @Override
    public String getToken(String key) {
        return mSPrefs.getString(key, "");
    }

    @Override
    public void setToken(String key, String token) {
        mSPrefs.edit().putString(key, token).apply();
    }

    @Override
    public int getLoginAccountType(String key) {
        // A missing key reads as -1, and so does a stored -1.
        return mSPrefs.getInt(key, -1);
    }

    @Override
    public void setLoginAccountType(String key, int type) {
        mSPrefs.edit().putInt(key, type).apply();
    }

    @Override
    public void setUserId(String key, int id) {
        mSPrefs.edit().putInt(key, id).apply();
    }

    @Override
    public int getUserId(String key) {
        return mSPrefs.getInt(key, -1);
    }
}
