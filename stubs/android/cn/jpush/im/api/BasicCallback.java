// Replacement for the JMessage IM SDK, written for this app: a small in-process IM cloud (users, conversations, messages, unread counts, events).
package cn.jpush.im.api;

/** Result of an IM call: status 0 is success, any other value an error described by desc. */
public abstract class BasicCallback {
    public abstract void gotResult(int status, String desc);
}
