// Replacement for the JMessage IM SDK, written for this app: a small in-process IM cloud (users, conversations, messages, unread counts, events).
package cn.jpush.im.android.api.model;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;

/** A single conversation as its owner sees it: the messages with one other user, oldest first. */
public class Conversation {
    final UserInfo mOwner;
    private final UserInfo mTarget;
    final List<Message> mMessages = new ArrayList<>();
    private final long mCreateTime = System.currentTimeMillis();
    long mOrder;
    int mUnread;

    Conversation(UserInfo owner, UserInfo target, long order) {
        mOwner = owner;
        mTarget = target;
        mOrder = order;
    }

    /** The logged-in user's conversation with userName, made when it does not exist yet; null when logged out. */
    public static Conversation createSingleConversation(String userName, String appKey) {
        return IMCloud.conversation(IMCloud.me(), userName, true);
    }

    public Object getTargetInfo() {
        return mTarget;
    }

    public String getTargetAppKey() {
        return mTarget.getAppKey();
    }

    public synchronized Message getLatestMessage() {
        return mMessages.isEmpty() ? null : mMessages.get(mMessages.size() - 1);
    }

    public synchronized long getLastMsgDate() {
        Message latest = getLatestMessage();
        return latest != null ? latest.getCreateTime() : mCreateTime;
    }

    public synchronized int getUnReadMsgCnt() {
        return mUnread;
    }

    public synchronized boolean setUnReadMessageCnt(int count) {
        mUnread = Math.max(0, count);
        return true;
    }

    /** Up to limit messages, newest first, skipping the offset newest ones. */
    public synchronized List<Message> getMessagesFromNewest(int offset, int limit) {
        List<Message> page = new ArrayList<>();
        for (int i = mMessages.size() - 1 - offset; i >= 0 && page.size() < limit; i--) {
            page.add(mMessages.get(i));
        }
        return page;
    }

    public synchronized boolean deleteAllMessage() {
        mMessages.clear();
        mUnread = 0;
        return true;
    }

    /** A message from the owner to the target, kept in this conversation until JMessageClient.sendMessage sends it. */
    public Message createSendMessage(MessageContent content) {
        return IMCloud.add(this, content, MessageDirect.send, mOwner, System.currentTimeMillis(), MessageStatus.created);
    }

    public Message createSendVoiceMessage(File voiceFile, int duration) throws FileNotFoundException {
        return createSendMessage(new VoiceContent(voiceFile, duration));
    }
}
