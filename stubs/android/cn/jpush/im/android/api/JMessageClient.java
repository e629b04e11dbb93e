// Replacement for the JMessage IM SDK, written for this app: a small in-process IM cloud (users, conversations, messages, unread counts, events).
package cn.jpush.im.android.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.IMCloud;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

/**
 * The IM client of this device. Callbacks come on the main thread with status 0 for success.
 * Events go to the registered receivers' public onEvent / onEventMainThread methods.
 * receiveFrom, clickNotification and endSession let a test or a start run play the other party, the user and the cloud.
 */
public class JMessageClient {
    private static boolean sDebugMode;

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    /** Reads the app key from the manifest's meta-data JPUSH_APPKEY ("local" without one). */
    public static void init(Context context, boolean msgRoaming) {
        String appKey = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            appKey = info.metaData == null ? null : info.metaData.getString("JPUSH_APPKEY");
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        IMCloud.start(appKey != null ? appKey : "local");
    }

    public static void registerEventReceiver(Object receiver) {
        IMCloud.register(receiver);
    }

    /** Logs in; the cloud makes the account on its first login, with that password. */
    public static void login(String userName, String password, BasicCallback callback) {
        int status = IMCloud.login(userName, password);
        reply(callback, status);
    }

    public static void logout() {
        IMCloud.logout();
    }

    public static UserInfo getMyInfo() {
        return IMCloud.me();
    }

    public static List<Conversation> getConversationList() {
        return IMCloud.myConversations();
    }

    public static Conversation getSingleConversation(String userName, String appKey) {
        return IMCloud.myConversation(userName);
    }

    public static boolean deleteSingleConversation(String userName) {
        return IMCloud.deleteMyConversation(userName);
    }

    public static int getAllUnReadMsgCount() {
        return IMCloud.myUnreadCount();
    }

    /** Sends, then reports to the message's send-complete callback. */
    public static void sendMessage(Message message) {
        int status = IMCloud.send(message);
        reply(message.getSendCompleteCallback(), status);
    }

    /** fromUser sends text to the logged-in user; null when nobody is logged in. */
    public static Message receiveFrom(String fromUser, String text) {
        return IMCloud.receive(fromUser, new TextContent(text));
    }

    /** The user taps the notification of message. */
    public static void clickNotification(Message message) {
        IMCloud.post(new NotificationClickEvent(message));
    }

    /** The cloud ends this device's session for reason, as when the account signs in elsewhere. */
    public static void endSession(LoginStateChangeEvent.Reason reason) {
        IMCloud.endSession(reason);
    }

    /** Empties the in-process cloud, for a test that starts from scratch. */
    public static void reset() {
        IMCloud.reset();
    }

    private static void reply(BasicCallback callback, int status) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(status, status == 0 ? "Success" : "error " + status));
        }
    }
}
