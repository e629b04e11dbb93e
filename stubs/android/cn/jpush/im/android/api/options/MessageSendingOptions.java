// Replacement for the JMessage IM SDK, written for this app: a small in-process IM cloud (users, conversations, messages, unread counts, events).
package cn.jpush.im.android.api.options;

public class MessageSendingOptions {
    private boolean mRetainOffline = true;

    public void setRetainOffline(boolean retainOffline) {
        mRetainOffline = retainOffline;
    }
}
