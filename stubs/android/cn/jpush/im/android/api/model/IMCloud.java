// Replacement for the JMessage IM SDK, written for this app: a small in-process IM cloud (users, conversations, messages, unread counts, events).
package cn.jpush.im.android.api.model;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.MessageEvent;

/**
 * The IM cloud, kept in this process: accounts, each with its conversations, and the one
 * logged-in account of this device. JMessageClient is its public face.
 */
public final class IMCloud {
    public static final int ERROR_NOT_LOGGED_IN = 871300;
    public static final int ERROR_INVALID_PASSWORD = 801004;

    private static final class Account {
        final UserInfo info;
        String password;
        final Map<String, Conversation> conversations = new HashMap<>();

        Account(UserInfo info) {
            this.info = info;
        }
    }

    private static final Map<String, Account> ACCOUNTS = new LinkedHashMap<>();
    private static final List<Object> RECEIVERS = new CopyOnWriteArrayList<>();
    private static String sAppKey = "";
    private static String sMe;
    private static long sOrder;

    private IMCloud() {
    }

    /** A new app process: it has no event receivers yet. */
    public static void start(String appKey) {
        sAppKey = appKey;
        RECEIVERS.clear();
    }

    /** Empties the cloud and logs out. */
    public static synchronized void reset() {
        ACCOUNTS.clear();
        RECEIVERS.clear();
        sMe = null;
    }

    private static Account account(String userName) {
        Account account = ACCOUNTS.get(userName);
        if (account == null) {
            account = new Account(new UserInfo(userName, sAppKey));
            ACCOUNTS.put(userName, account);
        }
        return account;
    }

    /** Logs in, creating the account on its first login; 0 or an error code. */
    public static synchronized int login(String userName, String password) {
        Account account = account(userName);
        if (account.password == null) {
            account.password = password;
        } else if (!account.password.equals(password)) {
            return ERROR_INVALID_PASSWORD;
        }
        sMe = userName;
        return 0;
    }

    public static synchronized void logout() {
        sMe = null;
    }

    /** The cloud ends the logged-in user's session (signed in elsewhere, deleted, disabled) and tells the device. */
    public static void endSession(LoginStateChangeEvent.Reason reason) {
        synchronized (IMCloud.class) {
            if (sMe == null) {
                return;
            }
            sMe = null;
        }
        post(new LoginStateChangeEvent(reason));
    }

    public static synchronized UserInfo me() {
        return sMe == null ? null : ACCOUNTS.get(sMe).info;
    }

    /** owner's conversation with target; null when owner is null, or when it is missing and create is false. */
    static synchronized Conversation conversation(UserInfo owner, String target, boolean create) {
        if (owner == null || target == null) {
            return null;
        }
        Map<String, Conversation> conversations = ACCOUNTS.get(owner.getUserName()).conversations;
        Conversation conversation = conversations.get(target);
        if (conversation == null && create) {
            conversation = new Conversation(owner, account(target).info, ++sOrder);
            conversations.put(target, conversation);
        }
        return conversation;
    }

    public static Conversation myConversation(String target) {
        return conversation(me(), target, false);
    }

    /** The logged-in user's conversations, the one with the latest activity first. */
    public static synchronized List<Conversation> myConversations() {
        List<Conversation> list = new ArrayList<>();
        if (sMe != null) {
            list.addAll(ACCOUNTS.get(sMe).conversations.values());
            list.sort((a, b) -> Long.compare(b.mOrder, a.mOrder));
        }
        return list;
    }

    public static synchronized boolean deleteMyConversation(String target) {
        return sMe != null && ACCOUNTS.get(sMe).conversations.remove(target) != null;
    }

    public static synchronized int myUnreadCount() {
        int count = 0;
        for (Conversation conversation : myConversations()) {
            count += conversation.getUnReadMsgCnt();
        }
        return count;
    }

    static synchronized Message add(Conversation conversation, MessageContent content, MessageDirect direct,
                                    UserInfo from, long time, MessageStatus status) {
        Message message = new Message(conversation, content, direct, from, time, status);
        synchronized (conversation) {
            conversation.mMessages.add(message);
            conversation.mOrder = ++sOrder;
            if (direct == MessageDirect.receive) {
                conversation.mUnread++;
            }
        }
        return message;
    }

    /** Puts the receiver's copy of a sent message in the receiver's conversation with the sender. */
    private static Message deliver(Message sent) {
        Conversation from = sent.getConversation();
        Conversation to = conversation((UserInfo) from.getTargetInfo(), from.mOwner.getUserName(), true);
        sent.mStatus = MessageStatus.send_success;
        return add(to, sent.getContent(), MessageDirect.receive, from.mOwner, sent.getCreateTime(),
                MessageStatus.receive_success);
    }

    /** Sends a message that the logged-in user created; 0 or an error code. */
    public static int send(Message message) {
        Message copy;
        synchronized (IMCloud.class) {
            if (sMe == null || message.getDirect() != MessageDirect.send
                    || !message.getConversation().mOwner.getUserName().equals(sMe)) {
                return ERROR_NOT_LOGGED_IN;
            }
            if (message.getStatus() == MessageStatus.send_success) {
                return 0;
            }
            copy = deliver(message);
        }
        if (sMe != null && sMe.equals(copy.getConversation().mOwner.getUserName())) {
            post(new MessageEvent(copy));
        }
        return 0;
    }

    /** fromUser sends content to the logged-in user, who gets a MessageEvent; null when logged out. */
    public static Message receive(String fromUser, MessageContent content) {
        Message copy;
        synchronized (IMCloud.class) {
            if (sMe == null) {
                return null;
            }
            Conversation theirs = conversation(account(fromUser).info, sMe, true);
            copy = deliver(add(theirs, content, MessageDirect.send, theirs.mOwner, System.currentTimeMillis(),
                    MessageStatus.created));
        }
        post(new MessageEvent(copy));
        return copy;
    }

    public static void register(Object receiver) {
        if (!RECEIVERS.contains(receiver)) {
            RECEIVERS.add(receiver);
        }
    }

    /**
     * Hands the event to each receiver's public onEvent(X) at once and onEventMainThread(X) on the
     * main thread, where X is the event's type or a supertype.
     */
    public static void post(Object event) {
        for (Object receiver : RECEIVERS) {
            for (Method method : receiver.getClass().getMethods()) {
                Class<?>[] params = method.getParameterTypes();
                if (params.length != 1 || !params[0].isInstance(event)) {
                    continue;
                }
                if (method.getName().equals("onEvent")) {
                    invoke(method, receiver, event);
                } else if (method.getName().equals("onEventMainThread")) {
                    new Handler(Looper.getMainLooper()).post(() -> invoke(method, receiver, event));
                }
            }
        }
    }

    private static void invoke(Method method, Object receiver, Object event) {
        try {
            method.setAccessible(true);
            method.invoke(receiver, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
