// Replacement for the JMessage IM SDK, written for this app: a small in-process IM cloud (users, conversations, messages, unread counts, events).
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

/** The user tapped the notification of a message. */
public class NotificationClickEvent {
    private final Message mMessage;

    public NotificationClickEvent(Message message) {
        mMessage = message;
    }

    public Message getMessage() {
        return mMessage;
    }
}
