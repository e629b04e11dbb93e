/*
 * End-to-end Robolectric tests drive the app's business screens, starting from MainActivity,
 * through taps, typed text and popup or dialog choices. They check what the screens show, the
 * toasts raised and, in one case, the records the Host server holds. Most tests begin with login,
 * which walks the My tab, the login-type dialog and LoginActivity, and returns the laid-out
 * MainActivity. The helpers openMy, row, pickInPopup, waitShows and type then carry each step.
 * Content arrives asynchronously, so checks on loaded content go through Host.waitFor with a
 * condition that lays the views out again before it looks.
 */
package com.dorlano.intermediaryrenting.jobs;

import static com.dorlano.intermediaryrenting.Host.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorlano.intermediaryrenting.Host;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.ui.contact.AgentDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.AreaDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.FavoriteListActivity;
import com.dorlano.intermediaryrenting.ui.home.IRecommendActivity;
import com.dorlano.intermediaryrenting.ui.home.LiulanjiluAndShoucangActivity;
import com.dorlano.intermediaryrenting.ui.home.MyCommissionActivity;
import com.dorlano.intermediaryrenting.ui.home.MyOwnerActivity;
import com.dorlano.intermediaryrenting.ui.home.SecondHandHousingDetailActivity;
import com.dorlano.intermediaryrenting.ui.main.MainActivity;
import com.dorlano.intermediaryrenting.ui.my.CashWithdrawalActivity;
import com.dorlano.intermediaryrenting.ui.my.DetailsCommissionActivity;
import com.dorlano.intermediaryrenting.ui.my.LoginActivity;
import com.dorlano.intermediaryrenting.ui.my.MyCustomerActivity;
import com.dorlano.intermediaryrenting.ui.my.MyCustomerGenJinActivity;
import com.dorlano.intermediaryrenting.ui.my.MyRecommendListActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Favourites and history, recommend a buyer, list my home, commission, agents and customers. */
@RunWith(RobolectricTestRunner.class)
public class BusinessJobTest {

    /**
     * JUnit calls this after each test, a failed one included, so Host.settle runs once per test.
     */
    @After
    public void settle() {
        Host.settle();
    }

    /** From the start, My tab -> login dialog -> LoginActivity; a customer by code, an agent by password. */
    static MainActivity login(boolean agent, String account) {
        // The My tab's fragment is found below by its tag "main_tab_4" once the tab has been
        // tapped.
        MainActivity main = Host.start();
        Host.click(main.findViewById(R.id.tv_tab_my));
        // The main window must be laid out before the My fragment's RecyclerView has child views;
        // without it rv.getChildAt(0) would return null.
        layout(main);
        RecyclerView rv = main.getSupportFragmentManager().findFragmentByTag("main_tab_4").getView()
                .findViewById(R.id.rv_content);
        // The first child of the list's first row is the entry that opens the login-type
        // MaterialDialog.
        Host.click(((ViewGroup) rv.getChildAt(0)).getChildAt(0));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog's list needs a layout pass before findViewHolderForAdapterPosition returns
        // holders; position 0 picks the customer login and 1 the agent login.
        layout(dialog.getWindow().getDecorView());
        Host.click(dialog.getRecyclerView().findViewHolderForAdapterPosition(agent ? 1 : 0).itemView);
        LoginActivity login = Host.follow(LoginActivity.class);
        // An agent signs in with the account and the fixed password "123456". A customer asks for
        // a code and types the one the server recorded for that phone.
        if (agent) {
            ((EditText) login.findViewById(R.id.et_account)).setText(account);
            ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        } else {
            ((EditText) login.findViewById(R.id.et_phone)).setText(account);
            Host.click(login.findViewById(R.id.btn_get_code));
            // The code exists only after the server has handled the request, so the test waits for
            // smsCode to turn non-null before reading it.
            Host.waitFor("sms code", () -> Host.server().smsCode(account) != null);
            ((EditText) login.findViewById(R.id.et_code)).setText(Host.server().smsCode(account));
        }
        Host.click(login.findViewById(R.id.btn_login));
        // LoginActivity finishing marks a successful login. The fresh layout lets callers read the
        // updated My page at once.
        Host.waitFor("login", login::isFinishing);
        layout(main);
        return main;
    }

    /** Waits until the activity, laid out, shows the text. */
    static void waitShows(Activity a, String text) {
        // The activity is laid out again on every check, because rows that arrive from the server
        // become views only after a layout pass.
        Host.waitFor(text, () -> {
            layout(a);
            return Host.showsText(a, text);
        });
    }

    /** Taps the My page entry with this id and follows the screen it starts. */
    static <T extends Activity> T openMy(MainActivity main, int id, Class<T> type) {
        // Host.follow hands back the screen this tap started, already typed as T, so callers need
        // no cast.
        Host.click(main.findViewById(id));
        return Host.follow(type);
    }

    /** Taps row i of the list that the last shown popup holds. */
    static void pickInPopup(int i) {
        // The popup is read from the shadow application, so the preceding tap must have shown one.
        // i is an adapter position, not an index among visible children.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's list needs a layout pass before findViewHolderForAdapterPosition can return
        // a holder for row i.
        layout(popup.getContentView());
        RecyclerView rv = popup.getContentView().findViewById(R.id.rv_content);
        Host.click(rv.findViewHolderForAdapterPosition(i).itemView);
    }

    /**
     * Sets the text directly, with no key events. id must name an EditText in a, or the cast
     * throws.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Waits for the list row of the activity that shows this text. */
    static View row(Activity a, String text) {
        // The one-slot array lets the lambda hand back the view it found, since a lambda can only
        // capture effectively final locals.
        View[] found = new View[1];
        Host.waitFor("row " + text, () -> {
            layout(a);
            // The search starts at the window's decor view, so a row of any visible list in the
            // activity qualifies. Each retry lays out first, so rows loaded since the last check
            // exist.
            found[0] = row(a.getWindow().getDecorView(), text);
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Depth-first search for the first direct child of a RecyclerView whose texts include text. It
     * returns null for leaf views and for hidden branches.
     */
    static View row(View v, String text) {
        // A view that is not VISIBLE is skipped together with all its children, so rows in a GONE
        // or INVISIBLE list never match.
        if (v.getVisibility() != View.VISIBLE || !(v instanceof ViewGroup)) {
            return null;
        }
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            // Only direct children of a RecyclerView count as rows, and all other views are
            // searched further down. A row that lacks the text is also searched, so nested lists
            // are reached. For example, when a list's second child holds "学区房", that child is
            // returned, not the TextView inside it.
            View r = v instanceof RecyclerView && Host.texts(c).contains(text) ? c : row(c, text);
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void favouriteFolders() {
        // The folder "学区房" must be listed before the add button is used, which shows that the
        // screen has loaded the user's folders.
        MainActivity main = login(false, "13800000001");
        FavoriteListActivity folders = openMy(main, R.id.ll_my_shoucang, FavoriteListActivity.class);
        waitShows(folders, "学区房");
        // This adds a folder named "海景房" through the edit field and the complete button.
        Host.click(folders.findViewById(R.id.add_shoucang_edit_btn));
        type(folders, R.id.edit_shoucang_text, "海景房");
        Host.click(folders.findViewById(R.id.complete_shoucang_folder_btn));
        // The row's stick button selects that folder, so the next typed name plus complete renames
        // it to "江景房"; the old name must then be gone.
        Host.click(row(folders, "海景房").findViewById(R.id.stick));
        type(folders, R.id.edit_shoucang_text, "江景房");
        Host.click(folders.findViewById(R.id.complete_shoucang_folder_btn));
        View renamed = row(folders, "江景房");
        assertFalse(Host.showsText(folders, "海景房"));
        Host.click(renamed.findViewById(R.id.delete));
        // Deleting is asynchronous, so the test waits for the name to vanish. The default folder
        // "默认收藏夹" stays in the list.
        Host.waitFor("folder deleted", () -> {
            layout(folders);
            return !Host.showsText(folders, "江景房");
        });
        assertTrue(Host.showsText(folders, "默认收藏夹"));
    }
    @Test
    public void historyAndCollections() {
        MainActivity main = login(false, "13800000001");
        LiulanjiluAndShoucangActivity history = openMy(main, R.id.ll_my_liulanjilu, LiulanjiluAndShoucangActivity.class);
        // The history screen shows the browsed house under "浏览记录", with no "取消收藏" button.
        waitShows(history, "滨江豪庭 4室2厅 72㎡");
        assertTrue(Host.showsText(history, "浏览记录"));
        assertFalse(Host.showsText(history, "取消收藏"));
        FavoriteListActivity folders = openMy(main, R.id.ll_my_shoucang, FavoriteListActivity.class);
        waitShows(folders, "默认收藏夹");
        // Tapping a folder's tv_ye_wu_type opens LiulanjiluAndShoucangActivity for that folder's
        // collections, titled "我的收藏", whose rows do carry "取消收藏".
        Host.click(row(folders, "默认收藏夹").findViewById(R.id.tv_ye_wu_type));
        LiulanjiluAndShoucangActivity collects = Host.follow(LiulanjiluAndShoucangActivity.class);
        waitShows(collects, "锦绣花园 2室2厅 54㎡");
        assertTrue(Host.showsText(collects, "我的收藏"));
        assertFalse(Host.showsText(collects, "滨江豪庭 4室2厅 72㎡"));
        assertTrue(Host.showsText(collects, "取消收藏"));
        // The folders screen is still alive beneath, so its rows can still be found and tapped to
        // open a second folder.
        Host.click(row(folders, "学区房").findViewById(R.id.tv_ye_wu_type));
        LiulanjiluAndShoucangActivity school = Host.follow(LiulanjiluAndShoucangActivity.class);
        // The "未来城" entry in this folder opens AreaDetailActivity, not a house detail screen.
        Host.click(row(school, "未来城").findViewById(R.id.cl_content));
        Host.follow(AreaDetailActivity.class);
    }

    @Test
    public void collectFromDetailAndUncollect() {
        MainActivity main = login(false, "13800000001");
        LiulanjiluAndShoucangActivity history = openMy(main, R.id.ll_my_liulanjilu, LiulanjiluAndShoucangActivity.class);
        waitShows(history, "滨江豪庭 4室2厅 72㎡");
        Host.click(row(history, "滨江豪庭 4室2厅 72㎡"));
        SecondHandHousingDetailActivity detail = Host.follow(SecondHandHousingDetailActivity.class);
        View collect = detail.findViewById(R.id.iv_collect);
        // taps before the house has loaded are ignored by the detail screen
        Host.waitFor("collect popup", () -> {
            Host.click(collect);
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        // The popup lists the folders. "学区房" is picked, then add_collect_btn sends the collect,
        // which is acknowledged by the toast "操作成功".
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        layout(popup);
        Host.click(row(popup, "学区房").findViewById(R.id.tv_ye_wu_type));
        Host.click(popup.findViewById(R.id.add_collect_btn));
        Host.waitFor("collected", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        FavoriteListActivity folders = openMy(main, R.id.ll_my_shoucang, FavoriteListActivity.class);
        Host.click(row(folders, "学区房").findViewById(R.id.tv_ye_wu_type));
        LiulanjiluAndShoucangActivity collects = Host.follow(LiulanjiluAndShoucangActivity.class);
        // Removal asks for confirmation in a MaterialDialog. Its positive button sends the delete,
        // which is reported as "删除收藏成功".
        Host.click(row(collects, "滨江豪庭 4室2厅 72㎡").findViewById(R.id.remove_collect_btn));
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        Host.click(confirm.getActionButton(DialogAction.POSITIVE));
        Host.waitFor("uncollected", () -> "删除收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // A layout pass after the toast so the removed row is gone from the views before the
        // check.
        layout(collects);
        assertFalse(Host.showsText(collects, "滨江豪庭 4室2厅 72㎡"));
    }

    /** Each form refuses incomplete input with the message its code shows, and sends nothing. */
    @Test
    public void formsRefuseIncompleteInput() {
        // The card number field starts empty here, so nothing prefilled the withdrawal form for
        // this customer.
        MainActivity main = login(false, "13800000003");
        CashWithdrawalActivity cash = openMy(main, R.id.tv_tixian, CashWithdrawalActivity.class);
        Host.waitFor("balance", () -> cash.<TextView>findViewById(R.id.tv_yu_e).length() > 0);
        assertEquals("", cash.<TextView>findViewById(R.id.et_ka_hao).getText().toString());
        type(cash, R.id.et_kaihu_xing_ming, "客户甲");
        type(cash, R.id.et_ka_hao, "62220001");
        type(cash, R.id.et_zhihang_ming_chen, "工商银行");
        // With no amount typed, confirm refuses with "请填写完整数据".
        Host.click(cash.findViewById(R.id.btn_confirm));
        assertEquals("请填写完整数据", ShadowToast.getTextOfLatestToast());
        // Counting toasts proves that the lone "." raises a new refusal, rather than the same text
        // merely lingering from the last tap.
        int toasts = ShadowToast.shownToastCount();
        type(cash, R.id.tv_ti_xian_money, ".");
        Host.click(cash.findViewById(R.id.btn_confirm));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("请填写完整数据", ShadowToast.getTextOfLatestToast());
        // An amount above the loaded balance gets its own message instead of being sent.
        type(cash, R.id.tv_ti_xian_money, "100000");
        Host.click(cash.findViewById(R.id.btn_confirm));
        assertEquals("提现金额不能大于余额", ShadowToast.getTextOfLatestToast());
        // Both further forms are reached from the home tab, while the cash screen stays open
        // beneath.
        Host.click(main.findViewById(R.id.tv_tab_home));
        Host.click(main.findViewById(R.id.fl_woyaotuijian));
        IRecommendActivity recommend = Host.follow(IRecommendActivity.class);
        type(recommend, R.id.et_telephone, "13611112222");
        Host.click(recommend.findViewById(R.id.btn_confirm));
        // Name, house number and business type are all left unset, and the owner-name message is
        // the one shown.
        assertEquals("请填写业主姓名", ShadowToast.getTextOfLatestToast());
        Host.click(main.findViewById(R.id.fl_woshiyezhu));
        MyOwnerActivity owner = Host.follow(MyOwnerActivity.class);
        type(owner, R.id.et_ye_zhu_name, "业主钱");
        type(owner, R.id.et_telephone, "13622223333");
        type(owner, R.id.et_wu_ye_dizhi, "滨江豪庭");
        type(owner, R.id.et_men_pai, "5栋1201");
        Host.click(owner.findViewById(R.id.btn_confirm));
        // Every text field is filled and only the business type is left unpicked.
        assertEquals("请选择业务类型", ShadowToast.getTextOfLatestToast());
        // No screen finished; the sending tests treat finishing as the sign that a form was sent.
        assertFalse(owner.isFinishing() || recommend.isFinishing() || cash.isFinishing());
    }

    @Test
    public void recommendBuyerAndMyRecommendations() {
        MainActivity main = login(false, "13800000002");
        Host.click(main.findViewById(R.id.tv_tab_home));
        Host.click(main.findViewById(R.id.fl_woyaotuijian));
        IRecommendActivity form = Host.follow(IRecommendActivity.class);
        type(form, R.id.et_ke_hu_name, "买家赵");
        type(form, R.id.et_telephone, "13611112222");
        type(form, R.id.et_men_pai, "锦绣花园3栋");
        // The follow-up field shows its popup only once the agent list has loaded, so the tap
        // repeats until a popup exists.
        Host.waitFor("agent list", () -> {
            Host.click(form.findViewById(R.id.tv_gen_ban_type));
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        // Row 1 of the agent popup is "李经理", and the field then shows that name.
        pickInPopup(1);
        assertEquals("李经理", ((TextView) form.findViewById(R.id.tv_gen_ban_type)).getText().toString());
        Host.click(form.findViewById(R.id.btn_confirm));
        Host.waitFor("uploaded", form::isFinishing);
        // The new recommendation must appear on the My page's list with the phone number and the
        // status "审核中".
        Host.click(main.findViewById(R.id.tv_tab_my));
        layout(main);
        MyRecommendListActivity mine = openMy(main, R.id.ll_wo_tuijian, MyRecommendListActivity.class);
        waitShows(mine, "买家赵");
        assertTrue(Host.showsText(mine, "13611112222"));
        assertTrue(Host.texts(row(mine, "买家赵")).contains("审核中"));
    }

    @Test
    public void listMyHome() {
        // No login here: the owner form is reached from the home screen of a fresh start.
        MainActivity main = Host.start();
        Host.click(main.findViewById(R.id.fl_woshiyezhu));
        MyOwnerActivity form = Host.follow(MyOwnerActivity.class);
        type(form, R.id.et_ye_zhu_name, "业主钱");
        type(form, R.id.et_telephone, "13622223333");
        type(form, R.id.et_wu_ye_dizhi, "滨江豪庭");
        type(form, R.id.et_men_pai, "5栋1201");
        Host.click(form.findViewById(R.id.tv_ye_wu_type));
        // Row 0 of the business-type popup is "出售".
        pickInPopup(0);
        assertEquals("出售", ((TextView) form.findViewById(R.id.tv_ye_wu_type)).getText().toString());
        Host.click(form.findViewById(R.id.btn_confirm));
        Host.waitFor("uploaded", form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Exactly one toast in the whole test, so the form raised no refusal before succeeding.
        assertEquals(1, ShadowToast.shownToastCount());
        // 出售 lists a second-hand house (2); 1 is a rental
        assertEquals(2, Host.server().records("owners").get(0).getAsJsonObject().get("type").getAsInt());
    }

    @Test
    public void myCommissionSearch() {
        MainActivity main = login(false, "13800000001");
        // The screen is entered through its own static goto method, not through a My page entry.
        MyCommissionActivity.gotoMyCommissionActivity(main);
        MyCommissionActivity list = Host.follow(MyCommissionActivity.class);
        waitShows(list, "客户王0");
        EditText search = list.findViewById(R.id.et_search);
        search.setText("李1");
        // The search fires on the IME search action, not on text changes. Its results replace the
        // list, so "客户王0" goes while "客户李1" stays.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.waitFor("search", () -> {
            layout(list);
            return !Host.showsText(list, "客户王0");
        });
        assertTrue(Host.showsText(list, "客户李1"));
    }

    @Test
    public void commissionDetails() {
        MainActivity main = login(false, "13800000001");
        DetailsCommissionActivity details = openMy(main, R.id.ll_yongjin_mingxi, DetailsCommissionActivity.class);
        waitShows(details, "房东王");
        // The details list shows both an income row "+100" and a payout row "-120".
        assertTrue(Host.showsText(details, "+100"));
        assertTrue(Host.showsText(details, "-120"));
    }

    @Test
    public void cashWithdrawal() {
        MainActivity main = login(false, "13800000001");
        // The My page's balance, parsed as a double, must match the cash screen in String.valueOf
        // form. For a balance of 500, both must read "500.0".
        double before = Double.parseDouble(main.<TextView>findViewById(R.id.tv_money_number_new).getText().toString());
        CashWithdrawalActivity cash = openMy(main, R.id.tv_tixian, CashWithdrawalActivity.class);
        Host.waitFor("balance", () -> cash.<TextView>findViewById(R.id.tv_yu_e).length() > 0);
        assertEquals(String.valueOf(before), cash.<TextView>findViewById(R.id.tv_yu_e).getText().toString());
        type(cash, R.id.et_kaihu_xing_ming, "客户甲");
        type(cash, R.id.et_ka_hao, "6228480402564890018");
        type(cash, R.id.et_zhihang_ming_chen, "工商银行");
        type(cash, R.id.tv_ti_xian_money, "10");
        Host.click(cash.findViewById(R.id.btn_confirm));
        Host.waitFor("withdrawn", cash::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        layout(main);
        // After withdrawing 10, the My page must show before - 10 in the same form, so it
        // refreshed when the cash screen finished.
        assertEquals(String.valueOf(before - 10),
                main.<TextView>findViewById(R.id.tv_money_number_new).getText().toString());
        // the withdrawal is the newest row of 佣金明细, after its 12 older rows
        DetailsCommissionActivity details = openMy(main, R.id.ll_yongjin_mingxi, DetailsCommissionActivity.class);
        waitShows(details, "房东王");
        RecyclerView rv = details.findViewById(R.id.rv_content);
        // Scrolling to the last row and laying out again lets the list fetch further pages, until
        // the "-10" row appears among the texts.
        Host.waitFor("second page", () -> {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            layout(details);
            return Host.texts(details.getWindow().getDecorView()).contains("-10");
        });
    }

    /** A refused token gives 佣金明细 the error view, not a loading view for good, and 提现 keeps the stored profile. */
    @Test
    public void commissionDetailsRefusedShowsError() {
        MainActivity main = login(false, "13800000001");
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("my_sp", 0);
        // Overwriting TOKEN in "my_sp" with "expired" makes the requests that follow carry a token
        // the server refuses.
        sp.edit().putString("TOKEN", "expired").commit();
        // The stored USER profile is kept to check, at the end, that the refusal seen by 提现 left
        // it unchanged.
        String profile = sp.getString("USER", "");
        openMy(main, R.id.tv_tixian, CashWithdrawalActivity.class);
        // the server answers in order, so 提现's refusal has come when 佣金明细's has
        DetailsCommissionActivity details = openMy(main, R.id.ll_yongjin_mingxi, DetailsCommissionActivity.class);
        // "加载失败" is the error view's text, which shows that loading ended instead of spinning.
        waitShows(details, "加载失败");
        assertEquals(profile, sp.getString("USER", ""));
    }

    /** The agent's My page hides 提现 (MyMainAdapter), so this enters by the screen's own goto method. */
    @Test
    public void agentCashWithdrawal() {
        // Agent agent01 logs in with the fixed password from login.
        MainActivity main = login(true, "agent01");
        CashWithdrawalActivity.gotoCashWithdrawalActivity(main);
        CashWithdrawalActivity cash = Host.follow(CashWithdrawalActivity.class);
        Host.waitFor("balance", () -> cash.<TextView>findViewById(R.id.tv_yu_e).length() > 0);
        // The starting balance is read from the cash screen itself, and the My page is compared
        // with it afterwards.
        double before = Double.parseDouble(cash.<TextView>findViewById(R.id.tv_yu_e).getText().toString());
        type(cash, R.id.et_kaihu_xing_ming, "王经理");
        type(cash, R.id.et_ka_hao, "62220002");
        type(cash, R.id.et_zhihang_ming_chen, "建设银行");
        type(cash, R.id.tv_ti_xian_money, "100");
        Host.click(cash.findViewById(R.id.btn_confirm));
        Host.waitFor("withdrawn", cash::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        layout(main);
        assertEquals(String.valueOf(before - 100),
                main.<TextView>findViewById(R.id.tv_money_number_new).getText().toString());
    }

    @Test
    public void agentsListSearchAndDetail() {
        // The agent list needs no login and is reached from a fresh start.
        MainActivity main = Host.start();
        Host.click(main.findViewById(R.id.tv_tab_agent));
        waitShows(main, "王经理");
        Host.click(main.findViewById(R.id.tv_agent_search));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog's input "张" filters the list. "王经理" disappearing shows that the filtered
        // result has arrived.
        dialog.getInputEditText().setText("张");
        Host.click(dialog.getActionButton(DialogAction.POSITIVE));
        Host.waitFor("search", () -> {
            layout(main);
            return !Host.showsText(main, "王经理");
        });
        Host.click(row(main, "张经理").findViewById(R.id.cv_agent));
        AgentDetailActivity agent = Host.follow(AgentDetailActivity.class);
        waitShows(agent, "TA的房源");
        assertTrue(Host.showsText(agent, "张经理"));
    }

    @Test
    public void myAgent() {
        MainActivity main = login(false, "13800000001");
        // The tap repeats until the shadow application holds a started activity, because early
        // taps start nothing.
        Host.waitFor("my agent", () -> {
            Host.click(main.findViewById(R.id.ll_my_agent));
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        AgentDetailActivity agent = Host.follow(AgentDetailActivity.class);
        waitShows(agent, "王经理");
        // The agent detail title carries the listing count, here 4.
        assertTrue(Host.showsText(agent, "TA的房源(4)"));
    }

    @Test
    public void agentCustomersListAndRename() {
        MainActivity main = login(true, "agent01");
        // For an agent, the same ll_my_agent entry opens MyCustomerActivity instead of an agent's
        // detail.
        MyCustomerActivity customers = openMy(main, R.id.ll_my_agent, MyCustomerActivity.class);
        // A width above zero shows that the name field was laid out with room to show the name.
        assertTrue(row(customers, "意向客户张").findViewById(R.id.tv_user_name).getWidth() > 0);
        Host.click(row(customers, "意向客户张").findViewById(R.id.tv_change_name_btn));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("老客户张");
        Host.click(dialog.getActionButton(DialogAction.POSITIVE));
        // row waits for the new name, so the rename has come back before the old name is checked.
        row(customers, "老客户张");
        assertFalse(Host.showsText(customers, "意向客户张"));
    }

    @Test
    public void customerFollowUps() {
        MainActivity main = login(true, "agent01");
        MyCustomerActivity customers = openMy(main, R.id.ll_my_agent, MyCustomerActivity.class);
        // Waiting for a row with this phone makes sure the list has loaded before holder 0 is
        // read.
        row(customers, "13500000000");
        RecyclerView rv = customers.findViewById(R.id.rv_content);
        Host.click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_content));
        MyCustomerGenJinActivity logs = Host.follow(MyCustomerGenJinActivity.class);
        waitShows(logs, "电话回访第1次");
        assertTrue(Host.showsText(logs, "王经理"));
        // Entry 1 shows but entry 11 does not, before any scrolling.
        assertFalse(Host.showsText(logs, "电话回访第11次"));
    }
}
