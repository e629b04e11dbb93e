/*
 * Declares key-value storage for client info, agent info, tokens, login account type and user id,
 * with every key chosen by the caller rather than fixed here.
 */
package com.dorlano.intermediaryrenting.model.prefs;

public interface PreferencesHelper {
    void setClientInfo(String key, String value);

    String getClientInfo(String key);

    void setAgentInfo(String key, String value);

    String getAgentInfo(String key);

    String getToken(String key);

    void setToken(String key, String token);

    int getLoginAccountType(String key);

    void setLoginAccountType(String key, int type);

    void setUserId(String key, int id);

    int getUserId(String key);
}
