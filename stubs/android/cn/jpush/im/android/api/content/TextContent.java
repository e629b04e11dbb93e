// Replacement for the JMessage IM SDK, written for this app: a small in-process IM cloud (users, conversations, messages, unread counts, events).
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

public class TextContent extends MessageContent {
    private final String mText;

    public TextContent(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.text;
    }
}
