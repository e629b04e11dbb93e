/*
 * Robolectric tests that drive the video list, buying-guide pages and headlines, the mortgage
 * calculator and recent deals from the home screen, checking rows, texts and computed figures.
 * home waits until the main window shows more than eight texts before any test taps. rows reads a
 * quick-adapter's data list; scrollToEnd, search and row lay out through Host.layout before
 * holders are read. findText and findPicker walk the view tree depth-first and return the first
 * match or null. The recent-deals test logs in as an agent first, because the deals flipper opens
 * nothing for a logged-out user.
 */
package com.dorlano.intermediaryrenting.jobs;

import static com.dorlano.intermediaryrenting.Host.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.dorlano.intermediaryrenting.Host;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.ui.home.DetailVideoActivity;
import com.dorlano.intermediaryrenting.ui.home.FangDaiActivity;
import com.dorlano.intermediaryrenting.ui.home.GouFangBaikeDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.JinqiActivity;
import com.dorlano.intermediaryrenting.ui.home.PurchaseEncyclopediaActivity;
import com.dorlano.intermediaryrenting.ui.home.VideoListActivity;
import com.dorlano.intermediaryrenting.ui.home.YingBangToutiaoActivity;
import com.dorlano.intermediaryrenting.ui.main.MainActivity;
import com.dorlano.intermediaryrenting.ui.my.LoginActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Videos, buying guide and news, mortgage calculator and recent deals, each driven from the app's start
 * against the API replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideJobTest {

    @After
    public void settle() {
        // Host.settle runs after every test, whether it passed or failed.
        Host.settle();
    }

    /** The home page with its data, as the start shows it. */
    private static MainActivity home() {
        MainActivity main = Host.start();
        // Texts from the home data raise the count past eight; the bare layout shows fewer.
        Host.waitFor("home data", () -> Host.texts(main.getWindow().getDecorView()).size() > 8);
        return main;
    }

    private static List<?> rows(RecyclerView rv) {
        // The data list excludes header, footer and load-more rows.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    /** Scrolls to the list's end, as a person does, so that its load-more row asks for the next page. */
    private static void scrollToEnd(Activity a, RecyclerView rv, int expect) {
        // getItemCount includes the load-more footer, so the last position is that footer, and
        // binding it asks for the next page. expect is the total data count after that page, for
        // example 12 when ten rows are followed by two.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        layout(a);
        // Waits for exact equality, so a page bigger or smaller than expected also fails.
        Host.waitFor(expect + " rows", () -> rows(rv).size() == expect);
    }

    private static void search(Activity a, int id, String text) {
        EditText et = a.findViewById(id);
        et.setText(text);
        // onEditorAction with IME_ACTION_SEARCH runs the field's editor-action listener as a
        // keyboard search key would.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static View row(Activity a, RecyclerView rv, int i) {
        // row lays out but does not scroll, so only positions already in view have a holder; any
        // other position gives null and a NullPointerException.
        layout(a);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void videos() {
        MainActivity main = home();
        Host.click(main.findViewById(R.id.more_video_btn));
        VideoListActivity list = Host.follow(VideoListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_content);
        Host.waitFor("first page", () -> rows(rv).size() == 10);
        View first = row(list, rv, 0);
        assertTrue(Host.texts(first).contains("锦绣花园 1室1厅 45㎡ 实拍视频"));
        NiceVideoPlayer player = first.findViewById(R.id.list_video_view);
        assertTrue(player.getUrl().endsWith("/api/video/1.mp4"));
        // The play control is found as the TextView reading 播放 inside the player.
        Host.click(findText(player, "播放"));
        assertTrue(player.isPlaying());
        // Ten videos on the first page and two more on the next.
        scrollToEnd(list, rv, 12);

        search(list, R.id.et_search, "锦绣");
        Host.waitFor("search", () -> rows(rv).size() == 2);
        for (int i = 0; i < 2; i++) {
            assertTrue(Host.texts(row(list, rv, i)).toString().contains("锦绣花园"));
        }
        player = row(list, rv, 1).findViewById(R.id.list_video_view);
        // Row 1 of the search results is video 11, the second video whose title contains 锦绣.
        assertTrue(player.getUrl().endsWith("/api/video/11.mp4"));
        Host.click(row(list, rv, 1));
        DetailVideoActivity detail = Host.follow(DetailVideoActivity.class);
        VideoView video = detail.findViewById(R.id.video_view);
        // The detail screen plays the same URL that the list row's player held.
        assertEquals(player.getUrl(), shadowOf(video).getVideoURIString());
    }

    private static View findText(View root, String text) {
        // String.contentEquals compares characters with any CharSequence, so styled or spanned
        // text still matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = findText(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    private static String webText(GouFangBaikeDetailActivity article) {
        WebView wv = article.findViewById(R.id.wv);
        // Returns an empty string before any data has been loaded, so the contains check in
        // waitFor can retry instead of throwing.
        return shadowOf(wv).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(wv).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void buyingGuideAndNews() {
        MainActivity main = home();
        Host.click(main.findViewById(R.id.fl_goufangbaike));
        PurchaseEncyclopediaActivity guide = Host.follow(PurchaseEncyclopediaActivity.class);
        for (String tab : new String[]{"购房百科", "学区划分", "时事政策", "便民服务", "安居头条"}) {
            assertTrue(tab, Host.showsText(guide, tab));
        }
        // The first fragment of the screen hosts the tab pages in its child manager; pages 0 and 1
        // are 购房百科 and 学区划分.
        List<Fragment> pages = guide.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments();
        RecyclerView baike = pages.get(0).getView().findViewById(R.id.view_main);
        RecyclerView school = pages.get(1).getView().findViewById(R.id.view_main);
        // The first guide page loads ten articles and the school page three.
        Host.waitFor("type 1 and 2", () -> rows(baike).size() == 10 && rows(school).size() == 3);
        assertEquals("购房百科 第1篇", ((TextView) row(guide, baike, 0).findViewById(R.id.tv_name)).getText());
        scrollToEnd(guide, baike, 12);

        // One search field filters both pages: only 第12 matches the guide page, and the school
        // page has none.
        search(guide, R.id.et_search, "第12");
        Host.waitFor("search", () -> rows(baike).size() == 1 && rows(school).isEmpty());
        Host.click(row(guide, baike, 0).findViewById(R.id.cl_content));
        GouFangBaikeDetailActivity article = Host.follow(GouFangBaikeDetailActivity.class);
        assertTrue(Host.showsText(article, "购房百科 第12篇"));
        // The article body is loaded into the WebView with a base URL, so its text is read from
        // the last such load.
        Host.waitFor("article over HTTP", () -> webText(article).contains("注意事项第12条"));
        search(guide, R.id.et_search, "没有这一篇");
        Host.waitFor("no match", () -> rows(baike).isEmpty());
        layout(guide);
        // An empty result shows the page's 暂无数据 view once laid out.
        assertTrue(Host.texts(pages.get(0).getView()).contains("暂无数据"));

        // main is still the home screen, so the headlines open from it after the guide test.
        Host.click(main.findViewById(R.id.iv_top_housing));
        YingBangToutiaoActivity news = Host.follow(YingBangToutiaoActivity.class);
        RecyclerView headlines = news.findViewById(R.id.view_main);
        Host.waitFor("headlines", () -> rows(headlines).size() == 4);
        assertTrue(Host.texts(row(news, headlines, 0)).contains("安居头条 第1篇"));
    }

    @Test
    public void mortgage() {
        MainActivity main = home();
        Host.click(main.findViewById(R.id.fl_fangdaijisuan));
        FangDaiActivity calc = Host.follow(FangDaiActivity.class);
        Host.click(calc.findViewById(R.id.tv_confirm));
        // Confirming an empty form gives this toast and no figures.
        assertEquals("请填写完整数据", ShadowToast.getTextOfLatestToast());
        // a rate picked before the term counts the term as 5 years
        Host.click(calc.findViewById(R.id.ll_shandai_shandai_lilv));
        // Accepting the rate dialog's default gives 4.75 while no term is picked.
        Host.click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        assertEquals("4.75", text(calc, R.id.tv_shandai_shandai_lilv));

        ((EditText) calc.findViewById(R.id.et_shandai_shandai)).setText("100");
        Host.click(calc.findViewById(R.id.ll__shandai_shandai_nianxian));
        android.support.v7.app.AlertDialog years = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The years dialog holds its NumberPicker somewhere in its tree, so it is found by walking
        // the tree.
        NumberPicker picker = findPicker(years.getWindow().getDecorView());
        picker.setValue(30);
        Host.click(years.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertEquals("30", ((TextView) calc.findViewById(R.id.tv_shan_nianxian)).getText().toString());
        Host.click(calc.findViewById(R.id.ll_shandai_shandai_lilv));
        MaterialDialog rate = (MaterialDialog) ShadowDialog.getLatestDialog();
        Host.click(rate.getActionButton(DialogAction.POSITIVE));
        // With a 30-year term, the same default choice now gives 4.9.
        assertEquals("4.9", ((TextView) calc.findViewById(R.id.tv_shandai_shandai_lilv)).getText().toString());

        Host.click(calc.findViewById(R.id.tv_confirm));
        TextView monthly = calc.findViewById(R.id.tv_benxi_yuegong);
        Host.waitFor("loan figures", () -> monthly.getText().length() > 0);
        // Equal installments: with r = 4.9% / 12 and n = 360, 1,000,000 × r(1+r)^n / ((1+r)^n − 1)
        // ≈ 5307.27; total 1910616.19 and interest 910616.19 are the unrounded payment times 360
        // and that total less the loan.
        assertEquals("5307.27", monthly.getText().toString());
        assertEquals("1910616.19", text(calc, R.id.tv_benxi_zonge));
        assertEquals("910616.19", text(calc, R.id.tv_benxi_lixi));
        Host.click(calc.findViewById(R.id.tab_benjin));
        assertEquals("等额本金还款详情", text(calc, R.id.tv_detail));
        // Equal principal: 1,000,000 / 360 = 2777.78 plus first-month interest 4083.33 gives
        // 6861.11; the drop is 2777.78 × r = 11.34, and total interest 4083.33 × 361 / 2 =
        // 737041.67.
        assertEquals("6861.11", text(calc, R.id.tv_benjin_yuegong));
        assertEquals("11.34", text(calc, R.id.tv_benjin_dijian));
        assertEquals("737041.67", text(calc, R.id.tv_benjin_lixi));
        layout(calc);
        List<String> shown = Host.texts(calc.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("月供", "利息总额", "还款总额", "每月递减")));

        Host.click(calc.findViewById(R.id.ll_type));
        MaterialDialog type = (MaterialDialog) ShadowDialog.getLatestDialog();
        type.setSelectedIndex(2);
        // After the third loan type is chosen, accepting the 公积金 rate dialog's default gives 2.75.
        Host.click(type.getActionButton(DialogAction.POSITIVE));
        Host.click(calc.findViewById(R.id.ll_gongjijin_gongjijin_lilv));
        Host.click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        assertEquals("2.75", text(calc, R.id.tv_gongjijin_gongjijin_lilv));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static NumberPicker findPicker(View v) {
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                NumberPicker p = findPicker(((android.view.ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    @Test
    public void recentDeals() {
        MainActivity main = home();
        Host.click(main.findViewById(R.id.viewFlipper));
        // A logged-out tap on the flipper starts no screen; peek reads the next started intent
        // without taking it.
        assertEquals(null, shadowOf(main.getApplication()).peekNextStartedActivity());

        // an agent logs in from the 我的 tab; then the deals flipper opens the list
        Host.click(main.findViewById(R.id.tv_tab_my));
        layout(main);
        Host.click(findText(main.getWindow().getDecorView(), "未登录，点击登录"));
        MaterialDialog how = (MaterialDialog) ShadowDialog.getLatestDialog();
        View dialogRoot = how.getWindow().getDecorView();
        // The dialog is measured 480 wide and at most 800 tall, then laid out at its measured
        // height so its rows have sizes before one is clicked.
        dialogRoot.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        dialogRoot.layout(0, 0, 480, dialogRoot.getMeasuredHeight());
        // The text's parent is clicked, since the row around the 经纪人登录 text receives the tap.
        Host.click((View) findText(dialogRoot, "经纪人登录").getParent());
        LoginActivity login = Host.follow(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_account)).setText("agent01");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        Host.click(login.findViewById(R.id.btn_login));
        // Account type 1 marks the agent login as done.
        Host.waitFor("agent login", () -> App.getInstance().getAccounttype() == 1);
        Host.click(main.findViewById(R.id.tv_tab_home));
        Host.click(main.findViewById(R.id.viewFlipper));
        JinqiActivity deals = Host.follow(JinqiActivity.class);
        RecyclerView rv = deals.findViewById(R.id.rv_content);
        Host.waitFor("first page", () -> rows(rv).size() == 10);
        // Row 0 shows estate and area, price and date.
        assertEquals("[绿城桂花园 153㎡, 174万, 2024-08-13]", Host.texts(row(deals, rv, 0)).toString());
        // Ten deals on the first page and three on the next.
        scrollToEnd(deals, rv, 13);
        search(deals, R.id.et_search, "锦绣");
        // Two deals are in 锦绣花园.
        Host.waitFor("search", () -> rows(rv).size() == 2);
        assertEquals("[锦绣花园 54㎡, 97万, 2024-08-02]", Host.texts(row(deals, rv, 0)).toString());
    }
}
