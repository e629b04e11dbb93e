// Replacement for the JMessage IM SDK, written for this app: a small in-process IM cloud (users, conversations, messages, unread counts, events).
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

/** A message arrived for the logged-in user. */
public class MessageEvent {
    private final Message mMessage;

    public MessageEvent(Message message) {
        mMessage = message;
    }

    public Message getMessage() {
        return mMessage;
    }
}
