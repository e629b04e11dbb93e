/*
 * Receives JMessage IM events and fans them out to listeners kept in a map keyed by caller-chosen
 * strings. The constructor registers the object with JMessageClient, whose event delivery reaches
 * the onEvent overloads below by parameter type. Incoming single-chat messages go to every
 * listener. A logout, deletion or disable logs the app out and posts RxBus events before the
 * listeners are told. Any other login-state change is forwarded as a user-info update, and a
 * tapped notification opens the chat screen.
 */
package com.dorlano.intermediaryrenting.jpush;

import android.content.Context;
import android.util.Log;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.component.RxBus;
import com.dorlano.intermediaryrenting.model.event.LoginEvent;
import com.dorlano.intermediaryrenting.model.event.LogoutEvent;
import com.dorlano.intermediaryrenting.ui.conversation.ChatActivity;
import com.dorlano.intermediaryrenting.ui.conversation.fragment.ChatFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class GlobalEventListener {

    /**
     * For a single-chat message both message callbacks fire on every listener, conversation first.
     * A login-state change fires exactly one of the other two.
     */
    public interface onMessageListener {
        void onSingleMessageReciver(MessageEvent event);

        void onConversationMessageReciver(MessageEvent event);

        void onlogout(LoginStateChangeEvent event);

        void onUserInfoUpdate(LoginStateChangeEvent event);
    }

    private Context appContext;

    public GlobalEventListener(Context context) {
        appContext = context;
        JMessageClient.registerEventReceiver(this);
        mHashMap = new HashMap<>();
    }

    /**
     * Messages whose target type is not single are dropped without notifying any listener.
     */
    public void onEvent(MessageEvent event) {
        final Message message = event.getMessage();

        if (message.getTargetType() == ConversationType.single) {
            UserInfo userInfo = (UserInfo) message.getTargetInfo();
            Conversation conv = JMessageClient.getSingleConversation(userInfo.getUserName(), userInfo.getAppKey());
            conv.getUnReadMsgCnt();
            message.getContent();

            // Iterates the map's live entry set, so listeners are called in HashMap order rather
            // than registration order.
            Set<Map.Entry<String, onMessageListener>> entries = getListenerList();
            for (Map.Entry<String, onMessageListener> entry : entries) {
                onMessageListener listener = entry.getValue();
                Log.e("event", "进来了");
                listener.onConversationMessageReciver(event);
                listener.onSingleMessageReciver(event);
            }
        }
    }


    public void onEvent(LoginStateChangeEvent event) {
        Log.e("触发了", "hahah");
        // Only these three reasons count as a logout; every other reason takes the user-info
        // branch.
        if (event.getReason().equals(LoginStateChangeEvent.Reason.user_logout) ||
                event.getReason().equals(LoginStateChangeEvent.Reason.user_deleted) ||
                event.getReason().equals(LoginStateChangeEvent.Reason.user_disabled)
                ) {

            App app = App.getInstance();
			app.getAllActivities();
            // The app-wide logout and both RxBus posts happen before any listener's onlogout runs.
            App.getInstance().unLogin();
            RxBus.getDefault().post(new LogoutEvent());
            RxBus.getDefault().post(new LoginEvent(-1));

            Set<Map.Entry<String, onMessageListener>> hashMaps = getListenerList();
            for (Map.Entry<String, onMessageListener> hashMap : hashMaps) {
                hashMap.getValue().onlogout(event);
            }
        } else {
            Log.e("触发了", "其他的");
            Set<Map.Entry<String, onMessageListener>> hashMaps = getListenerList();
            for (Map.Entry<String, onMessageListener> hashMap : hashMaps) {
                hashMap.getValue().onUserInfoUpdate(event);
            }
        }

    }


    /**
     * A tapped message notification opens the chat with the message's sender.
     */
    public void onEvent(NotificationClickEvent event) {
        if (!(event.getMessage().getTargetInfo() instanceof UserInfo)) {
            return;
        }
        UserInfo userInfo = (UserInfo) event.getMessage().getTargetInfo();
        ChatActivity.gotoChatActivity(appContext, userInfo.getUserName(), userInfo.getAppKey(), userInfo.getNickname(), null);
    }

    /**
     * Holds one listener per key, so registering again under a key replaces the earlier listener.
     */
    private final HashMap<String, onMessageListener> mHashMap;

    /**
     * Returns a view backed by the map, not a copy.
     */
    public Set<Map.Entry<String, onMessageListener>> getListenerList() {
        return mHashMap.entrySet();
    }

    public void setMessageListener(String key, onMessageListener listener) {
        mHashMap.put(key, listener);
    }

    /**
     * Removes by key only; an unknown key leaves the map unchanged.
     */
    public void unResigterListener(String key, ChatFragment chatFragment) {
        mHashMap.remove(key);
    }
}
