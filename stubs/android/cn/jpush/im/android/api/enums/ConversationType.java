// Replacement for the JMessage IM SDK, written for this app: a small in-process IM cloud (users, conversations, messages, unread counts, events).
package cn.jpush.im.android.api.enums;

public enum ConversationType {
    single
}
