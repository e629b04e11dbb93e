// Replacement for the JMessage IM SDK, written for this app: a small in-process IM cloud (users, conversations, messages, unread counts, events).
package cn.jpush.im.android.api.model;

public class UserInfo {
    private final String mUserName;
    private final String mAppKey;

    UserInfo(String userName, String appKey) {
        mUserName = userName;
        mAppKey = appKey;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getAppKey() {
        return mAppKey;
    }

    /** The in-process cloud keeps no profiles: users have no nickname and no avatar. */
    public String getNickname() {
        return null;
    }

    public String getAvatar() {
        return null;
    }
}
