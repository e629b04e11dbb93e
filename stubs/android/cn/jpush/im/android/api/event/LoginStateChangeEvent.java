// Replacement for the JMessage IM SDK, written for this app: a small in-process IM cloud (users, conversations, messages, unread counts, events).
package cn.jpush.im.android.api.event;

/** The logged-in user's session changed on the server side. */
public class LoginStateChangeEvent {
    public enum Reason {
        user_logout, user_deleted, user_disabled
    }

    private final Reason mReason;

    public LoginStateChangeEvent(Reason reason) {
        mReason = reason;
    }

    public Reason getReason() {
        return mReason;
    }
}
