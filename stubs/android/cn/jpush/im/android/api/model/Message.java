// Replacement for the JMessage IM SDK, written for this app: a small in-process IM cloud (users, conversations, messages, unread counts, events).
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.api.BasicCallback;

/**
 * One copy of a message, as one side's conversation holds it: the sender's copy is direct send,
 * the receiver's direct receive. The target is the other side of that conversation.
 */
public class Message {
    private final Conversation mConversation;
    private final MessageContent mContent;
    private final MessageDirect mDirect;
    private final UserInfo mFromUser;
    private final long mCreateTime;
    MessageStatus mStatus;
    private BasicCallback mSendCompleteCallback;

    Message(Conversation conversation, MessageContent content, MessageDirect direct, UserInfo fromUser,
            long createTime, MessageStatus status) {
        mConversation = conversation;
        mContent = content;
        mDirect = direct;
        mFromUser = fromUser;
        mCreateTime = createTime;
        mStatus = status;
    }

    public MessageContent getContent() {
        return mContent;
    }

    public ContentType getContentType() {
        return mContent.getContentType();
    }

    public MessageDirect getDirect() {
        return mDirect;
    }

    public UserInfo getFromUser() {
        return mFromUser;
    }

    public Object getTargetInfo() {
        return mConversation.getTargetInfo();
    }

    public ConversationType getTargetType() {
        return ConversationType.single;
    }

    public long getCreateTime() {
        return mCreateTime;
    }

    public MessageStatus getStatus() {
        return mStatus;
    }

    Conversation getConversation() {
        return mConversation;
    }

    public void setOnSendCompleteCallback(BasicCallback callback) {
        mSendCompleteCallback = callback;
    }

    public BasicCallback getSendCompleteCallback() {
        return mSendCompleteCallback;
    }
}
