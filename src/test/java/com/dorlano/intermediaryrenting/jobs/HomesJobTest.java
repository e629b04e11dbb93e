/*
 * Robolectric tests for the home page, house search, second-hand and rent lists with filters,
 * sorting and paging, the picture viewer, sharing and collecting, agent follow-ups and the entrust
 * tab. row keeps scrolling and laying out inside Host.waitFor until the holder is bound, and
 * loaded waits for an exact data count and returns the adapter. popup lays out the newest
 * PopupWindow, and pick taps an option in it and then its confirm button. login fills the login
 * screen the app opened, either as a client with the SMS code the test server recorded for the
 * number or as an agent with a password. homeView looks inside the fragment tagged main_tab_0.
 */
package com.dorlano.intermediaryrenting.jobs;

import static com.dorlano.intermediaryrenting.Host.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorlano.intermediaryrenting.Host;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.ui.GenJinActivity;
import com.dorlano.intermediaryrenting.ui.home.DetaiPicActivity;
import com.dorlano.intermediaryrenting.ui.home.RentHousingDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.RentHousingListActivity;
import com.dorlano.intermediaryrenting.ui.home.SearchHouseActivity;
import com.dorlano.intermediaryrenting.ui.home.SecondHandHousingDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.SecondHandHousingListActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.HomeListFragment;
import com.dorlano.intermediaryrenting.ui.main.MainActivity;
import com.dorlano.intermediaryrenting.ui.my.LoginActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home page, search, second-hand, rental and entrusted homes, pictures, follow-ups. */
@RunWith(RobolectricTestRunner.class)
public class HomesJobTest {

    @After
    public void settle() {
        // Host.settle runs after every test, whether it passed or failed.
        Host.settle();
    }

    static View row(Activity a, RecyclerView rv, int i) {
        // Scrolling and layout are repeated on each pass because the holder may appear only after
        // data arrives or an earlier layout settles.
        Host.waitFor("row " + i, () -> {
            rv.scrollToPosition(i);
            layout(a.getWindow().getDecorView());
            return rv.findViewHolderForAdapterPosition(i) != null;
        });
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static BaseQuickAdapter<?, ?> loaded(RecyclerView rv, int rows) {
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Exact equality, so loaded(rv, 15) after paging fails on 14 or 16 as well.
        Host.waitFor(rows + " rows", () -> a.getData().size() == rows);
        return a;
    }

    static View homeView(MainActivity main, int id) {
        // main_tab_0 is the tag of the home tab fragment; it throws if that fragment has no view
        // yet.
        return main.getSupportFragmentManager().findFragmentByTag("main_tab_0").getView().findViewById(id);
    }

    static View popup() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup content is laid out so its option rows get holders.
        layout(pop.getContentView());
        return pop.getContentView();
    }

    static void pick(View popup, int position) {
        RecyclerView rv = popup.findViewById(R.id.rv_content);
        // The option is not scrolled to, so it must already be bound by the preceding layout.
        Host.click(rv.findViewHolderForAdapterPosition(position).itemView);
        Host.click(popup.findViewById(R.id.tv_confirm));
    }

    static void search(EditText box, String text) {
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Logs in through the login screen the app opened: client by SMS code, or agent by password. */
    static void login(boolean agent) {
        LoginActivity login = Host.follow(LoginActivity.class);
        if (agent) {
            // The agent path taps text_login before filling the account and password fields.
            Host.click(login.findViewById(R.id.text_login));
            ((EditText) login.findViewById(R.id.et_account)).setText("agent01");
            ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        } else {
            ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
            Host.click(login.findViewById(R.id.btn_get_code));
            // Waits until the server has recorded a code for this number, then types that code.
            Host.waitFor("sms", () -> Host.server().smsCode("13800000001") != null);
            ((EditText) login.findViewById(R.id.et_code)).setText(Host.server().smsCode("13800000001"));
        }
        Host.click(login.findViewById(R.id.btn_login));
        // Success is the login screen finishing; the latest toast goes into the wait's label, so a
        // failed login shows its message.
        Host.waitFor("login " + ShadowToast.getTextOfLatestToast(), login::isFinishing);
    }

    @Test
    public void homePageShowsBannersDealsAndOpensRecommendedHouse() {
        MainActivity main = Host.start();
        Host.waitFor("home data", () -> Host.showsText(main, "174万"));
        // A price with its unit written twice would show 万万.
        assertFalse(Host.showsText(main, "万万"));
        // At least three banner pages.
        assertTrue(((ViewPager) homeView(main, R.id.viewPager)).getAdapter().getCount() >= 3);
        HomeListFragment second = null;
        for (Fragment f : main.getSupportFragmentManager().findFragmentByTag("main_tab_0").getChildFragmentManager().getFragments()) {
            // The fragment chosen is the one whose argument under the TYPE_RECOMMEND_HOUSE key
            // equals 2; if none has it, second stays null and the next lines throw.
            if (f.getArguments().getInt(HomeListFragment.TYPE_RECOMMEND_HOUSE) == 2) {
                second = (HomeListFragment) f;
            }
        }
        RecyclerView rv = second.getView().findViewById(R.id.view_main);
        loaded(rv, 10);
        View r = row(main, rv, 0);
        // The exact row texts, ending with price, area and unit price.
        assertEquals("[锦绣花园 2室2厅 54㎡, |锦绣花园, 鹿城区 下吕浦, 近地铁, 精装修, 82 万(54㎡|15150元/㎡)]", Host.texts(r).toString());
        Host.click(r.findViewById(R.id.cl_content));
        SecondHandHousingDetailActivity d = Host.follow(SecondHandHousingDetailActivity.class);
        Host.waitFor("detail", () -> Host.showsText(d, "82万"));
        assertTrue(Host.showsText(d, "李经理"));
    }

    @Test
    public void searchFindsHousesByName() {
        MainActivity main = Host.start();
        Host.click(homeView(main, R.id.l_search));
        SearchHouseActivity s = Host.follow(SearchHouseActivity.class);
        EditText box = s.findViewById(R.id.et_search);
        search(box, "");
        // An empty search only gives this toast.
        assertEquals("搜索不能为空", ShadowToast.getTextOfLatestToast());
        search(box, "翠湖");
        RecyclerView rv = s.findViewById(R.id.rv_content);
        loaded(rv, 2);
        // Row 0 of the two 翠湖 results is the 90㎡ house at 172 万.
        assertTrue(Host.texts(row(s, rv, 0)).contains("172 万(90㎡|19150元/㎡)"));
        Host.click(row(s, rv, 0).findViewById(R.id.cl_content));
        SecondHandHousingDetailActivity d = Host.follow(SecondHandHousingDetailActivity.class);
        Host.waitFor("detail", () -> Host.showsText(d, "翠湖苑 1室2厅 90㎡"));
    }

    @Test
    public void secondHandListFiltersSearchesAndLoadsMore() {
        MainActivity main = Host.start();
        Host.click(homeView(main, R.id.fl_ershoufang));
        SecondHandHousingListActivity list = Host.follow(SecondHandHousingListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_content);
        BaseQuickAdapter<?, ?> a = loaded(rv, 10);
        // The last adapter position is the load-more footer; binding it loads the next page,
        // giving 15 rows.
        row(list, rv, a.getItemCount() - 1);
        loaded(rv, 15);
        search(list.findViewById(R.id.et_search), "翠湖");
        // The search replaces the list with two 翠湖 houses.
        loaded(rv, 2);
        Host.click(list.findViewById(R.id.tv_price));
        // Option 2 of the price popup leaves one of the two, the 50㎡ house at 111 万.
        pick(popup(), 2);
        loaded(rv, 1);
        assertTrue(Host.texts(row(list, rv, 0)).contains("111 万(50㎡|22150元/㎡)"));
    }

    /** 更多: an end building number filters, 重置 clears it and the choices, and 无电梯 finds houses whose detail says 无. */
    @Test
    public void secondHandMoreFilterResetsAndFindsNoElevator() {
        MainActivity main = Host.start();
        Host.click(homeView(main, R.id.fl_ershoufang));
        SecondHandHousingListActivity list = Host.follow(SecondHandHousingListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_content);
        loaded(rv, 10);
        Host.click(list.findViewById(R.id.tv_gengduo));
        // This content view is used again after the popup is reopened, which relies on the screen
        // showing the same popup content each time.
        View more = popup();
        ((EditText) more.findViewById(R.id.tv_build_num_end)).setText("2");
        Host.click(more.findViewById(R.id.tv_confirm));
        loaded(rv, 3);
        Host.click(list.findViewById(R.id.tv_gengduo));
        Host.click(more.findViewById(R.id.tv_reset));
        // 重置 brings the list back to ten rows.
        loaded(rv, 10);
        Host.click(list.findViewById(R.id.tv_gengduo));
        Host.click(more.findViewById(R.id.tv_dianti_type));
        View elevators = popup();
        // Option 2 of the elevator list is 无电梯; the label on the 更多 popup takes it at once.
        Host.click(((RecyclerView) elevators.findViewById(R.id.rv_content)).findViewHolderForAdapterPosition(2).itemView);
        assertEquals("无电梯", ((TextView) more.findViewById(R.id.tv_dianti_type)).getText().toString());
        Host.click(more.findViewById(R.id.tv_confirm));
        // Five houses have no elevator; the first one's detail is opened below.
        loaded(rv, 5);
        Host.click(row(list, rv, 0).findViewById(R.id.cl_content));
        SecondHandHousingDetailActivity d = Host.follow(SecondHandHousingDetailActivity.class);
        Host.waitFor("detail", () -> Host.showsText(d, "万"));
        layout(d);
        assertEquals("无", ((TextView) d.findViewById(R.id.tv_dian_ti)).getText().toString());
        // after 重置, closing the elevator list without a tap brings no choice back
        Host.click(list.findViewById(R.id.tv_gengduo));
        Host.click(more.findViewById(R.id.tv_reset));
        Host.click(list.findViewById(R.id.tv_gengduo));
        Host.click(more.findViewById(R.id.tv_dianti_type));
        // The elevator list is closed without picking anything.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        assertEquals("请选择", ((TextView) more.findViewById(R.id.tv_dianti_type)).getText().toString());
    }

    @Test
    public void secondHandDetailPicturesShareAndCollect() {
        MainActivity main = Host.start();
        Host.click(homeView(main, R.id.fl_ershoufang));
        SecondHandHousingListActivity list = Host.follow(SecondHandHousingListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_content);
        loaded(rv, 10);
        Host.click(row(list, rv, 1).findViewById(R.id.cl_content));
        SecondHandHousingDetailActivity d = Host.follow(SecondHandHousingDetailActivity.class);
        Host.waitFor("detail", () -> Host.showsText(d, "123万"));
        RecyclerView content = d.findViewById(R.id.rv_content);
        // Row 0 of the detail holds the picture pager.
        ViewPager pager = row(d, content, 0).findViewById(R.id.vp_content);
        View page0 = null;
        // ViewPager children are not kept in page order, so the page shown is the child whose left
        // edge equals the pager's scroll offset.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                page0 = pager.getChildAt(i);
            }
        }
        Host.click(page0);
        DetaiPicActivity pics = Host.follow(DetaiPicActivity.class);
        assertTrue(Host.showsText(pics, "1/2"));
        ViewPager big = pics.findViewById(R.id.vp_content);
        layout(pics.getWindow().getDecorView());
        Host.waitFor("picture", () -> { layout(pics.getWindow().getDecorView()); return true; });
        View iv = big.getChildAt(0).findViewById(R.id.iv);
        // Only ACTION_DOWN is sent, and idling two seconds passes the long-press timeout, so the
        // long-press handler opens the save dialog.
        iv.dispatchTouchEvent(android.view.MotionEvent.obtain(0, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        Host.click(dialog.getActionButton(DialogAction.POSITIVE));
        assertEquals("图片已经保存", ShadowToast.getTextOfLatestToast());
        // After saving, the viewer starts a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        Host.click(d.findViewById(R.id.iv_share));
        // The share popup offers exactly these two options.
        assertEquals("[微信好友, 朋友圈]", Host.texts(popup()).toString());

        Host.click(d.findViewById(R.id.iv_collect));
        // A logged-out collect tap opens the login screen; after logging in, the same tap opens
        // the folder popup.
        login(false);
        Host.click(d.findViewById(R.id.iv_collect));
        View folders = popup();
        RecyclerView frv = folders.findViewById(R.id.rv_content);
        Host.waitFor("folders", () -> frv.getAdapter().getItemCount() > 0);
        layout(folders);
        assertTrue(Host.texts(folders).contains("学区房"));
        // Row 1's tv_ye_wu_type picks that folder before add_collect_btn adds the house to it.
        Host.click(frv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_ye_wu_type));
        Host.click(folders.findViewById(R.id.add_collect_btn));
        Host.waitFor("collected", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void secondHandListFiltersByRoomsAndSortsByPrice() {
        MainActivity main = Host.start();
        Host.click(homeView(main, R.id.fl_ershoufang));
        SecondHandHousingListActivity list = Host.follow(SecondHandHousingListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_content);
        loaded(rv, 10);
        Host.click(list.findViewById(R.id.tv_room_type));
        // Option 2 of the room-type popup leaves three 2室 houses.
        pick(popup(), 2);
        BaseQuickAdapter<?, ?> a = loaded(rv, 3);
        Host.click(list.findViewById(R.id.tv_paixu));
        View sortPopup = popup();
        RecyclerView sorts = sortPopup.findViewById(R.id.rv_content);
        // Sort option 7 is below the popup's first screen, so it is scrolled to and laid out
        // before the tap.
        sorts.scrollToPosition(7);
        layout(sortPopup);
        Host.click(sorts.findViewHolderForAdapterPosition(7).itemView);
        // Takes the number before the unit, for example 82 from 82 万(54㎡|15150元/㎡).
        Pattern price = Pattern.compile("(\\d+) 万\\(");
        List<Double> prices = new ArrayList<>();
        // Prices are read again on each pass, since rows rebind when the sorted page arrives; the
        // wait ends when they are in descending order, for example 172, 123, 82.
        Host.waitFor("dearest first", () -> {
            prices.clear();
            for (int i = 0; i < a.getData().size(); i++) {
                String texts = Host.texts(row(list, rv, i)).toString();
                assertTrue(texts, texts.contains("2室"));
                Matcher m = price.matcher(texts);
                assertTrue(texts, m.find());
                prices.add(Double.parseDouble(m.group(1)));
            }
            List<Double> sorted = new ArrayList<>(prices);
            sorted.sort(Collections.reverseOrder());
            return prices.equals(sorted);
        });
        // The sort keeps the same three houses.
        assertEquals(3, prices.size());
    }

    @Test
    public void rentListOpensRentDetail() {
        MainActivity main = Host.start();
        Host.click(homeView(main, R.id.fl_zufang));
        RentHousingListActivity list = Host.follow(RentHousingListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_content);
        loaded(rv, 10);
        // The first rent house shows monthly rent and area: 2325 元/月 for 45㎡.
        assertTrue(Host.texts(row(list, rv, 0)).contains("2325 元/月(45㎡)"));
        Host.click(row(list, rv, 0).findViewById(R.id.cl_content));
        RentHousingDetailActivity d = Host.follow(RentHousingDetailActivity.class);
        Host.waitFor("detail", () -> Host.showsText(d, "2325"));
        assertTrue(Host.showsText(d, "押一付三"));
    }

    @Test
    public void agentOpensHouseFollowUps() {
        MainActivity main = Host.start();
        // Opens the login screen directly instead of through a screen that needs it.
        LoginActivity.gotoLoginActivity(main, 0);
        login(true);
        Host.click(homeView(main, R.id.fl_zufang));
        RentHousingListActivity list = Host.follow(RentHousingListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_content);
        loaded(rv, 10);
        Host.click(row(list, rv, 0).findViewById(R.id.cl_content));
        RentHousingDetailActivity d = Host.follow(RentHousingDetailActivity.class);
        Host.waitFor("detail", () -> Host.showsText(d, "2325"));
        RecyclerView content = d.findViewById(R.id.rv_content);
        View genjin = null;
        // Scans the detail rows until one contains ll_genjin; with no such row it runs past the
        // list and row waits in vain.
        for (int i = 0; genjin == null; i++) {
            genjin = row(d, content, i).findViewById(R.id.ll_genjin);
        }
        assertEquals(View.VISIBLE, genjin.getVisibility());
        Host.click(genjin);
        GenJinActivity follow = Host.follow(GenJinActivity.class);
        RecyclerView logs = follow.findViewById(R.id.view_main);
        BaseQuickAdapter<?, ?> adapter = loaded(logs, 10);
        // The first row may be either the oldest or the newest follow-up, so both are allowed.
        assertTrue(Host.texts(row(follow, logs, 0)).contains("带客户看房第12次，客户反馈良好")
                || Host.texts(row(follow, logs, 0)).contains("带客户看房第1次，客户反馈良好"));
        // Position 10 is the footer after ten rows; binding it loads a second page of two, twelve
        // in all.
        row(follow, logs, 10);
        Host.waitFor("second page", () -> adapter.getData().size() == 12);
    }

    @Test
    public void entrustTabListsEntrustedHouses() {
        MainActivity main = Host.start();
        Host.click(main.findViewById(R.id.tv_tab_entrust));
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("main_tab_1");
        // The tab's fragment exists before its view, so this waits for the view.
        Host.waitFor("tab", () -> tab.getView() != null);
        // The first child fragment of the entrust tab holds the list.
        RecyclerView rv = tab.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_content);
        BaseQuickAdapter<?, ?> a = loaded(rv, 10);
        assertTrue(Host.texts(row(main, rv, 0)).contains("滨江豪庭 4室2厅 72㎡"));
        // The last adapter position is the footer, and binding it loads two more rows.
        row(main, rv, a.getItemCount() - 1);
        loaded(rv, 12);
    }
}
