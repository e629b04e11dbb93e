/*
 * Robolectric tests drive chat through JMessageClient. A customer logs in on LoginActivity, then
 * messages arrive, a notification is clicked or the session is ended by JMessageClient calls. The
 * tests check the chat screen, the conversation list and its unread badges, and the logged-out
 * state. Each such call is followed by idling the main looper so its callbacks reach the views
 * before the checks. The local layout also idles the looper after each layout pass. tab switches
 * MainActivity tabs and returns the fragment view whose lists row reads.
 */
package com.dorlano.intermediaryrenting.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.dorlano.intermediaryrenting.Host;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.ui.contact.AgentDetailActivity;
import com.dorlano.intermediaryrenting.ui.conversation.ChatActivity;
import com.dorlano.intermediaryrenting.ui.main.MainActivity;
import com.dorlano.intermediaryrenting.ui.my.LoginActivity;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Chat with an agent, the conversation list with its badges, and a notification opening the chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    @After
    public void settle() {
        Host.settle();
    }

    /** Logs a new customer in on the app's login screen (mobile + the code the server texts). */
    private static void login(MainActivity main, String mobile) {
        // LoginActivity is opened directly with 0 rather than through the My tab.
        LoginActivity.gotoLoginActivity(main, 0);
        LoginActivity login = Host.follow(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(mobile);
        Host.click(login.findViewById(R.id.btn_get_code));
        Host.waitFor("sms code", () -> Host.server().smsCode(mobile) != null);
        ((EditText) login.findViewById(R.id.et_code)).setText(Host.server().smsCode(mobile));
        Host.click(login.findViewById(R.id.btn_login));
        // Login counts as done only when the screen has finished and the IM user is "client" plus
        // the phone, for example "client13800001201"; isFinishing alone could pass before the IM
        // login.
        Host.waitFor("IM login", () -> login.isFinishing()
                && ("client" + mobile).equals(JMessageClient.getMyInfo().getUserName()));
    }

    private static View find(View root, String text) {
        // Matches a TextView whose whole text equals text, returning the first in depth-first
        // order; visibility is not checked.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    private static void layout(Activity activity) {
        Host.layout(activity);
        // Idling the main looper after layout runs posted work, such as adapter updates, before
        // the caller reads views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> chatTexts(ChatActivity chat) {
        layout(chat);
        return Host.texts(chat.findViewById(R.id.msg_list));
    }

    private static View tab(MainActivity main, int tab) {
        // The index is tab - TAB_MESSAGE, so TAB_MESSAGE picks tv_tab_message and TAB_AGENT must
        // be TAB_MESSAGE + 1 to pick tv_tab_agent; any other number is out of the array's bounds.
        // The fragment's tag is "main_tab_" plus the tab number.
        Host.click(main.findViewById(new int[]{R.id.tv_tab_message, R.id.tv_tab_agent}[tab - MainActivity.TAB_MESSAGE]));
        return main.getSupportFragmentManager().findFragmentByTag("main_tab_" + tab).getView();
    }

    private static RecyclerView.ViewHolder row(Activity activity, RecyclerView list, int position) {
        // A layout pass is needed before findViewHolderForAdapterPosition returns a holder for
        // position.
        layout(activity);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void chatWithAgentFromAgentList() {
        MainActivity main = Host.start();
        login(main, "13800001201");
        RecyclerView agents = tab(main, MainActivity.TAB_AGENT).findViewById(R.id.view_main);
        // The agents load asynchronously, so the first row is read only once the adapter holds
        // items.
        Host.waitFor("agents", () -> agents.getAdapter() != null && agents.getAdapter().getItemCount() > 0);
        View first = row(main, agents, 0).itemView;
        String agentName = ((TextView) first.findViewById(R.id.tv_user_name)).getText().toString();
        Host.click(first.findViewById(R.id.cv_agent));
        AgentDetailActivity detail = Host.follow(AgentDetailActivity.class);
        Host.waitFor("agent detail", () -> Host.showsText(detail, agentName));
        Host.click(detail.findViewById(R.id.ll_message));
        ChatActivity chat = Host.follow(ChatActivity.class);

        // The chat is titled with the agent's name and opens with the house card "房屋信息A".
        assertEquals(agentName, ((TextView) chat.findViewById(R.id.title_tv)).getText().toString());
        assertTrue(chatTexts(chat).contains("房屋信息A"));
        // The input is the first child of chat_input's first child; the send button is found by
        // its label "发送".
        EditText input = (EditText) ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.chat_input)).getChildAt(0)).getChildAt(0);
        input.setText("明天能看房吗");
        Host.click(find(chat.findViewById(R.id.chat_input), "发送"));
        assertTrue(chatTexts(chat).contains("明天能看房吗"));
        // The first conversation's target is the agent. The reply from that user name must show
        // next to the sent message, along with the sender's name.
        String agent = ((UserInfo) JMessageClient.getConversationList().get(0).getTargetInfo()).getUserName();
        JMessageClient.receiveFrom(agent, "可以，上午十点");
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = chatTexts(chat);
        assertTrue(texts.contains("可以，上午十点") && texts.contains("明天能看房吗") && texts.contains(agent));
    }

    @Test
    public void conversationListShowsNewestFirstWithUnreadAndDeletes() {
        MainActivity main = Host.start();
        login(main, "13800001202");
        RecyclerView list = tab(main, MainActivity.TAB_MESSAGE).findViewById(R.id.view_main);
        // Three messages from two senders give a total badge of "3". The newest conversation,
        // useragent04, is on top with its last text and 2 unread.
        JMessageClient.receiveFrom("useragent03", "您好");
        JMessageClient.receiveFrom("useragent04", "房子还在");
        JMessageClient.receiveFrom("useragent04", "随时可看");
        shadowOf(Looper.getMainLooper()).idle();

        TextView badge = main.findViewById(R.id.tv_message_badge);
        assertEquals("3", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
        RecyclerView.ViewHolder top = row(main, list, 0);
        TextView name = top.itemView.findViewById(R.id.tv_user_name);
        assertEquals("useragent04", name.getText().toString());
        assertTrue(name.getWidth() > 0);
        assertEquals("随时可看", ((TextView) top.itemView.findViewById(R.id.tv_user_last_message)).getText().toString());
        // The row's badge TextView is held in v_badge_target's tag, not found as a child.
        assertEquals("2", ((TextView) top.itemView.findViewById(R.id.v_badge_target).getTag()).getText().toString());

        // the calls ItemTouchHelper makes when a row is swiped away
        ItemDragAndSwipeCallback swipe = new ItemDragAndSwipeCallback((BaseItemDraggableAdapter) list.getAdapter());
        // Swiping toward END removes the top row, which leaves useragent03 as the only
        // conversation in both the adapter and JMessageClient.
        swipe.onSelectedChanged(top, ItemTouchHelper.ACTION_STATE_SWIPE);
        swipe.onSwiped(top, ItemTouchHelper.END);
        swipe.clearView(list, top);
        layout(main);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, JMessageClient.getConversationList().size());
        assertTrue(Host.texts(list).contains("useragent03"));
    }

    @Test
    public void notificationClickOpensTheChat() {
        MainActivity main = Host.start();
        login(main, "13800001203");
        Message message = JMessageClient.receiveFrom("useragent05", "新房源到了");
        shadowOf(Looper.getMainLooper()).idle();
        // the 消息 tab, never opened, shows the unread message
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_message_badge)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_message_badge).getVisibility());
        // Clicking the notification starts ChatActivity for the sender, whose name titles the
        // screen.
        JMessageClient.clickNotification(message);
        shadowOf(Looper.getMainLooper()).idle();
        ChatActivity chat = Host.follow(ChatActivity.class);
        assertEquals("useragent05", ((TextView) chat.findViewById(R.id.title_tv)).getText().toString());
        assertTrue(chatTexts(chat).contains("新房源到了"));
    }

    @Test
    public void sessionEndedByTheCloudLogsOutAndClearsTheList() {
        MainActivity main = Host.start();
        login(main, "13800001204");
        RecyclerView list = tab(main, MainActivity.TAB_MESSAGE).findViewById(R.id.view_main);
        JMessageClient.receiveFrom("useragent06", "在吗");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_message_badge).getVisibility());

        // Ending the session with user_logout shows the expiry toast, hides the badge, empties the
        // list and sets the account type to -1.
        JMessageClient.endSession(LoginStateChangeEvent.Reason.user_logout);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.findViewById(R.id.tv_message_badge).getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(-1, App.getInstance().getAccounttype());
    }
}
