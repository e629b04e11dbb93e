/*
 * Robolectric tests that start the app through Host and tap through new-home projects, estates,
 * rentals and the Baidu map search, asserting on shown text, row counts and map markers. The
 * helpers lay the window out at a fixed 480-pixel width so RecyclerView rows get bound, then read
 * a row's texts or the quick-adapter's data size. open follows a started screen of the given class
 * and waits until a text appears. newHomes, project, estate and rentHouse chain these helpers so
 * each test begins on the screen it needs. Host.settle runs after every test, and the test that
 * replaces RxJava hooks restores them with RxJavaPlugins.reset in a finally block.
 */
package com.dorlano.intermediaryrenting.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorlano.intermediaryrenting.Host;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.ui.contact.AgentDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.ApartmentActivity;
import com.dorlano.intermediaryrenting.ui.home.AreaDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.AreaInformationActivity;
import com.dorlano.intermediaryrenting.ui.home.AreaListActivity;
import com.dorlano.intermediaryrenting.ui.home.CommunityActivity;
import com.dorlano.intermediaryrenting.ui.home.DetaiPicActivity;
import com.dorlano.intermediaryrenting.ui.home.MapDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.MapFindRoomActivity;
import com.dorlano.intermediaryrenting.ui.home.NewHousingListActivity;
import com.dorlano.intermediaryrenting.ui.home.OldAreaDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.OldAreaPicListActivity;
import com.dorlano.intermediaryrenting.ui.home.RentHousingDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.RentHousingListActivity;
import com.dorlano.intermediaryrenting.ui.home.SecondProvinceActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.MapFindRoomContentNewHouseFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.MapFindRoomFragment;
import com.dorlano.intermediaryrenting.ui.main.MainActivity;
import com.dorlano.intermediaryrenting.ui.my.LoginActivity;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** New homes, estates and communities, map search, each driven from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class EstatesJobTest {

    /**
     * Host.settle runs after every test, whether it passed or failed, before the next one starts.
     */
    @After
    public void settle() {
        Host.settle();
    }

    /**
     * Views get sizes only through a measure and layout pass; without one a RecyclerView binds no
     * holders, so findViewHolderForAdapterPosition finds nothing.
     */
    private static void layout(View root, int height) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, height);
    }

    /**
     * Lays out once so the list has a size, scrolls, then lays out again, because scrollToPosition
     * only requests a layout and the holder at i is bound in the second pass. With i equal to the
     * data size, as in the error-view test, this reaches the row just past the last item.
     */
    private static View row(Activity a, int i) {
        layout(a.getWindow().getDecorView(), 800);
        RecyclerView rv = a.findViewById(R.id.rv_content);
        rv.scrollToPosition(i);
        layout(a.getWindow().getDecorView(), 800);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Counts the adapter's data list rather than getItemCount, so header, footer and load-more
     * rows are not counted.
     */
    private static int rows(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv_content);
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /**
     * Returns the followed screen only after the expected text shows, so callers can read it
     * without waiting again.
     */
    private static <T extends Activity> T open(Class<T> type, String shows) {
        T a = Host.follow(type);
        Host.waitFor(shows, () -> Host.showsText(a, shows));
        return a;
    }

    /**
     * Matches on the TITLE_ID entry of each marker's extra-info bundle. When nothing matches, the
     * error lists every marker in the titles format so the actual map contents show in the
     * failure.
     */
    private static Marker marker(BaiduMap map, String title) {
        for (Marker m : map.getMarkers()) {
            if (title.equals(m.getExtraInfo().getString("TITLE_ID"))) {
                return m;
            }
        }
        throw new AssertionError("no marker " + title + " among " + titles(map));
    }

    /**
     * Each entry is MAP_TYPE and TITLE_ID joined by a colon, for example "init:鹿城区".
     */
    private static List<String> titles(BaiduMap map) {
        List<String> out = new ArrayList<>();
        for (Marker m : map.getMarkers()) {
            out.add(m.getExtraInfo().getString("MAP_TYPE") + ":" + m.getExtraInfo().getString("TITLE_ID"));
        }
        return out;
    }

    /**
     * A true result from performMarkerClick means a click listener handled the marker. The
     * always-true condition makes the following call one pass of Host.waitFor, not a wait on any
     * state.
     */
    private static void tapMarker(BaiduMap map, String title) {
        assertTrue(map.performMarkerClick(marker(map, title)));
        Host.waitFor("map", () -> true);
    }

    /**
     * The list is returned only once the project 未来城 shows.
     */
    private static NewHousingListActivity newHomes() {
        MainActivity main = Host.start();
        Host.click(main.findViewById(R.id.fl_xinfang));
        return open(NewHousingListActivity.class, "未来城");
    }

    private static AreaDetailActivity project() {
        NewHousingListActivity list = newHomes();
        // Row 0 is the 未来城 project that newHomes waited for.
        Host.click(row(list, 0).findViewById(R.id.cl_content));
        AreaDetailActivity detail = open(AreaDetailActivity.class, "更多楼盘信息");
        // Lays the detail out at 800 pixels so that callers can read its rows and views at once.
        layout(detail.getWindow().getDecorView(), 800);
        return detail;
    }

    private static OldAreaDetailActivity estate() {
        MainActivity main = Host.start();
        Host.click(main.findViewById(R.id.fl_xiaoqujieshao));
        AreaListActivity list = open(AreaListActivity.class, "锦绣花园");
        Host.click(row(list, 0).findViewById(R.id.cl_content));
        OldAreaDetailActivity d = open(OldAreaDetailActivity.class, "下吕浦路10号");
        // The estate's house list loads separately from its address, so this waits for more than
        // one data row before returning.
        Host.waitFor("houses", () -> rows(d) > 1);
        return d;
    }

    private static RentHousingDetailActivity rentHouse() {
        MainActivity main = Host.start();
        Host.click(main.findViewById(R.id.fl_zufang));
        RentHousingListActivity list = open(RentHousingListActivity.class, "元/月");
        Host.click(row(list, 0).findViewById(R.id.cl_content));
        RentHousingDetailActivity d = open(RentHousingDetailActivity.class, "押一付三");
        // Laid out here for the same reason as in project.
        layout(d.getWindow().getDecorView(), 800);
        return d;
    }

    @Test
    public void newHomesPriceFilterKeepsProjectsInRange() {
        NewHousingListActivity list = newHomes();
        // An unfiltered first page holds ten projects.
        assertEquals(10, rows(list));
        Host.click(list.findViewById(R.id.tv_price));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's content is measured taller than a window so the price options can be bound.
        layout(popup.getContentView(), 1600);
        RecyclerView options = popup.getContentView().findViewById(R.id.rv_content);
        options.scrollToPosition(5);
        layout(popup.getContentView(), 1600);
        // Position 5 is the 20000–25000 range used for the filter below.
        View range = options.findViewHolderForAdapterPosition(5).itemView;
        assertEquals("[2-2.5万元]", Host.texts(range).toString());
        Host.click(range);
        // the tap rebinds the rows, which the list finds by their identifiers
        options.scrollToPosition(7);
        layout(popup.getContentView(), 1600);
        // Rows 6 and 7 must show the next two ranges after the rebind, so a shift in the labels
        // would fail here.
        assertEquals("[2.5-3万元]", Host.texts(options.findViewHolderForAdapterPosition(6).itemView).toString());
        assertEquals("[3万元以上]", Host.texts(options.findViewHolderForAdapterPosition(7).itemView).toString());
        Host.click(popup.getContentView().findViewById(R.id.tv_confirm));
        // unit prices 20000, 21300, 22600, 23900 lie in 20000..25000
        Host.waitFor("filtered list", () -> rows(list) == 4);
        // Position 3 is the fourth and last filtered row, holding the highest unit price within
        // the range.
        assertTrue(Host.texts(row(list, 3)).contains("23900元/m²(楼盘均价)"));
    }

    /** A failed later page keeps the rows shown; a failed first page shows the error view. */
    @Test
    public void listsShowTheErrorViewOnlyWhenTheFirstPageFails() {
        NewHousingListActivity list = newHomes();
        // With the server stopped, the next page request fails while the ten rows already loaded
        // stay in the adapter.
        Host.server().stop();
        // Position rows(list) is the footer just after the last data row; binding it asks for the
        // next page.
        row(list, rows(list));
        // The footer's text changes only when it is bound again, so each pass lays the window out
        // before looking.
        Host.waitFor("later page failed", () -> {
            layout(list.getWindow().getDecorView(), 800);
            return Host.showsText(list, "加载失败，点击重试");
        });
        // List.contains compares whole strings, so this checks that no view shows exactly 加载失败,
        // the error view's text, while the footer's longer 加载失败，点击重试 is allowed.
        assertFalse(Host.texts(list.getWindow().getDecorView()).contains("加载失败"));
        Host.click(Host.start().findViewById(R.id.fl_xiaoqujieshao));
        // The area list screen is built only by open after this stop, so its first page request
        // fails and open waits for the error view.
        Host.server().stop();
        open(AreaListActivity.class, "加载失败");
    }

    @Test
    public void projectDetailShowsProjectAndAgentCard() {
        AreaDetailActivity detail = project();
        List<String> texts = Host.texts(detail.getWindow().getDecorView());
        // The unit price shows with a decimal part here, 20000.0, unlike the 猜你喜欢 rows checked
        // below.
        assertTrue(texts.toString(), texts.contains("未来城") && texts.contains("20000.0元/m²"));
        assertEquals("刘经理", Host.texts(detail.findViewById(R.id.tv_jing_ji_ren_name)).get(0));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_collect).getVisibility());
        // 猜你喜欢 rows give the projects' prices per square metre
        List<String> guess = Host.texts(row(detail, rows(detail) - 1));
        // The pattern allows digits only before 元/m², so a price written with a decimal point
        // fails.
        assertTrue(guess.toString(), guess.stream().anyMatch(t -> t.matches("\\d+元/m²")));
        Host.click(detail.findViewById(R.id.fl_agent));
        Host.follow(AgentDetailActivity.class);
        // collecting asks a logged-out user to log in first
        Host.click(detail.findViewById(R.id.iv_collect));
        // The login screen must be the next started screen after the tap on iv_collect.
        Host.follow(LoginActivity.class);
    }

    @Test
    public void apartmentDetailOpensFromProject() {
        AreaDetailActivity detail = project();
        // findViewById returns the first ll_content in the tree, which opens the 未来城 2室2厅
        // apartment.
        Host.click(detail.findViewById(R.id.ll_content));
        ApartmentActivity apartment = open(ApartmentActivity.class, "未来城 2室2厅");
        assertTrue(Host.showsText(apartment, "160.0万"));
        assertTrue(Host.showsText(apartment, "80m²"));
    }

    @Test
    public void apartmentForPresaleSaysSoOnBothPages() {
        AreaDetailActivity detail = project();
        RecyclerView apartments = detail.findViewById(R.id.rv_area_list);
        // Row 1 of the apartment list is the presale one; it is scrolled to and laid out before
        // its holder is read.
        apartments.scrollToPosition(1);
        layout(detail.getWindow().getDecorView(), 800);
        assertTrue(Host.texts(apartments.findViewHolderForAdapterPosition(1).itemView).contains("预售"));
        Host.click(apartments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_content));
        // The apartment page is recognised by its 120m² area before its presale label is checked.
        ApartmentActivity apartment = open(ApartmentActivity.class, "120m²");
        assertTrue(Host.showsText(apartment, "预售"));
    }

    @Test
    public void projectInformationOpensFromProject() {
        AreaDetailActivity detail = project();
        // tv_load_more, labelled 更多楼盘信息, opens the information page, which shows the presale
        // certificate number.
        Host.click(detail.findViewById(R.id.tv_load_more));
        AreaInformationActivity info = open(AreaInformationActivity.class, "预售证001号");
        assertTrue(Host.showsText(info, "楼盘信息"));
        assertTrue(Host.showsText(info, "35%"));
    }

    @Test
    public void areaListSearchFindsOffices() {
        MainActivity main = Host.start();
        Host.click(main.findViewById(R.id.fl_xiaoqujieshao));
        AreaListActivity list = open(AreaListActivity.class, "锦绣花园");
        // Ten estates on the first page before searching.
        assertEquals(10, rows(list));
        EditText search = list.findViewById(R.id.et_search);
        search.setText("大厦");
        // onEditorAction with IME_ACTION_SEARCH runs the field's editor-action listener as a
        // keyboard search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Of the estates only 中心商务大厦 contains 大厦, so the search leaves one row.
        Host.waitFor("search", () -> rows(list) == 1);
        assertTrue(Host.texts(row(list, 0)).contains("中心商务大厦"));
    }

    @Test
    public void estateDetailListsItsSecondHandAndRentHouses() {
        OldAreaDetailActivity d = estate();
        assertEquals("多层", Host.texts(d.findViewById(R.id.tv_jianzhu_type)).get(0));
        // rows counts data only, so three entries here come from the estate's own house list.
        assertEquals(3, rows(d));
        // Row 1 shows a second-hand house as price, area and unit price: 82 万 for 54㎡ at 15150元/㎡.
        assertTrue(Host.texts(row(d, 1)).toString(), Host.texts(row(d, 1)).contains("82 万(54㎡|15150元/㎡)"));
        Host.click(d.findViewById(R.id.tv_zufang));
        // After the tab switch, row 1 holds a rent house; row rebinds on each pass until the new
        // data shows.
        Host.waitFor("rent houses", () -> Host.texts(row(d, 1)).contains("2325 元/月(45㎡)"));
    }

    /** The estate's house rows fade in as they first show, and end fully shown though a tab switch animates the list. */
    @Test
    public void estateHouseRowsEndFullyShown() {
        OldAreaDetailActivity d = estate();
        View root = d.getWindow().getDecorView();
        RecyclerView rv = d.findViewById(R.id.rv_content);
        for (int tab : new int[]{R.id.tv_zufang, R.id.tv_ershoufang}) {
            for (int i = 0; i < 2; i++) {
                // A 5000-pixel window binds every house row at once, and 50 ms of idling leaves
                // fade-ins partly run before the tab click animates the list again.
                layout(root, 5000);
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            }
            // The loop taps the rent tab and then the second-hand tab, so the list ends on
            // second-hand rows.
            Host.click(d.findViewById(tab));
        }
        Host.waitFor("second-hand rows", () -> {
            layout(root, 5000);
            return rv.getChildCount() > 1;
        });
        // One second of idling lets any fade or tab animation finish before alpha is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        layout(root, 5000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // A zero delta demands alpha of exactly 1 for every bound row.
            assertEquals(1f, rv.getChildAt(i).getAlpha(), 0f);
        }
    }

    @Test
    public void estatePicturesOpenFromPager() {
        OldAreaDetailActivity d = estate();
        layout(d.getWindow().getDecorView(), 800);
        ViewPager pager = d.findViewById(R.id.vp_content);
        // Child 0 of the pager is the page shown first; a tap on it opens the album.
        Host.click(pager.getChildAt(0));
        OldAreaPicListActivity pics = open(OldAreaPicListActivity.class, "小区相册");
        layout(pics.getWindow().getDecorView(), 800);
        List<String> texts = Host.texts(pics.getWindow().getDecorView());
        // Each category label carries its picture count, for example 分布图(2) for two layout
        // pictures.
        assertTrue(texts.toString(), texts.contains("分布图(2)") && texts.contains("户型图(1)") && texts.contains("环境图(1)"));
    }

    @Test
    public void communityDetailOpensFromRentHouse() {
        RentHousingDetailActivity house = rentHouse();
        Host.click(house.findViewById(R.id.tv_xiaoqu));
        CommunityActivity c = open(CommunityActivity.class, "第1小学");
        layout(c.getWindow().getDecorView(), 800);
        List<String> texts = Host.texts(c.getWindow().getDecorView());
        // The date text ends with a space, and List.contains needs the whole string, space
        // included.
        assertTrue(texts.toString(), texts.contains("锦绣花园") && texts.contains("30%") && texts.contains("2005-06-30 "));
        // its one picture opens in the viewer
        Host.click(((ViewPager) c.findViewById(R.id.vp_content)).getChildAt(0));
        // 1/1 shows the first of one picture.
        assertTrue(Host.showsText(Host.follow(DetaiPicActivity.class), "1/1"));
    }

    @Test
    public void houseMapShowsItsPositionAndOpensMapDetail() {
        RentHousingDetailActivity house = rentHouse();
        BaiduMap small = ((MapView) house.findViewById(R.id.mv)).getMap();
        LatLng at = new LatLng(28.003, 120.681);
        // The small map's target and the house position are compared as strings of their
        // coordinates.
        assertEquals(at.toString(), small.getMapStatus().target.toString());
        // A click anywhere on the small map opens the full map; the house position is used here.
        small.performMapClick(at);
        MapDetailActivity detail = Host.follow(MapDetailActivity.class);
        Host.waitFor("map", () -> true);
        BaiduMap map = ((MapView) detail.findViewById(R.id.mv)).getMap();
        // The full map holds a single marker, placed at the house position.
        assertEquals(1, map.getMarkers().size());
        assertEquals(at.toString(), map.getMarkers().get(0).getPosition().toString());
    }

    @Test
    public void mapSearchZoomsFromDistrictToEstateAndListsItsHouses() {
        MainActivity main = Host.start();
        Host.click(main.findViewById(R.id.fl_dituzhaofang));
        MapFindRoomActivity m = Host.follow(MapFindRoomActivity.class);
        BaiduMap map = ((MapView) m.findViewById(R.id.bmapView)).getMap();
        // The map first shows three district markers, all of MAP_TYPE init.
        Host.waitFor("district markers", () -> map.getMarkers().size() == 3);
        assertEquals("[init:鹿城区, init:龙湾区, init:瓯海区]", titles(map).toString());
        // A tap on the 鹿城区 district replaces the markers with seven.
        tapMarker(map, "鹿城区");
        assertEquals(7, map.getMarkers().size());
        tapMarker(map, "下吕浦");
        // A tap on the 下吕浦 area zooms to level 16 and leaves one small marker.
        assertEquals(16f, map.getMapStatus().zoom, 0.01);
        // The marker title joins the estate name and its house count, here 2套, which matches the
        // two rows checked below.
        assertEquals("[small:锦绣花园|2套]", titles(map).toString());
        tapMarker(map, "锦绣花园|2套");
        SecondProvinceActivity list = open(SecondProvinceActivity.class, "锦绣花园|2套");
        Host.waitFor("houses", () -> rows(list) == 2);
        assertTrue(Host.showsText(list, "82 万(54㎡|15150元/㎡)"));
    }

    /** Opens the next started screen while its loads are held back, closes it, then lets the loads go. */
    private static void closeWhileLoading(Class<? extends Activity> type) {
        List<Runnable> held = new ArrayList<>();
        // Schedulers.from over held::add turns every io task into an entry in the list, so none
        // runs until the test runs it.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(held::add));
        // setup creates, starts and resumes the screen, whose loads are then queued; pause, stop
        // and destroy close it before any answer arrives.
        Robolectric.buildActivity(type, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())
                .setup().pause().stop().destroy();
        // A null handler means Schedulers.io() again returns the default scheduler for later work.
        RxJavaPlugins.setIoSchedulerHandler(null);
        // An empty list would mean the screen queued no load, and the test would then prove
        // nothing.
        assertFalse(held.isEmpty());
        // The queued loads run only now, after the screen is destroyed, so their answers come
        // late.
        held.forEach(Runnable::run);
        // Idling the main looper delivers anything the late answers posted to the main thread.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void mapAndEstateClosedWhileLoadingTakeNoLateAnswer() {
        List<Throwable> errors = new ArrayList<>();
        // Errors RxJava cannot deliver to a subscriber reach this handler, so a late answer to a
        // closed screen that fails ends up in the list.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            MainActivity main = Host.start();
            Host.click(main.findViewById(R.id.fl_dituzhaofang));
            // The map screen is closed while its first loads are held.
            closeWhileLoading(MapFindRoomActivity.class);
            Host.click(main.findViewById(R.id.fl_xiaoqujieshao));
            AreaListActivity list = open(AreaListActivity.class, "锦绣花园");
            Host.click(row(list, 0).findViewById(R.id.cl_content));
            // The estate detail opened from the first estate row is closed the same way.
            closeWhileLoading(OldAreaDetailActivity.class);
            assertEquals("[]", errors.toString());
        } finally {
            // reset clears the error handler and any scheduler hook, so later tests see the
            // default RxJava setup.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void mapSearchNewHomeTabOpensProject() {
        MainActivity main = Host.start();
        Host.click(main.findViewById(R.id.fl_dituzhaofang));
        MapFindRoomActivity m = Host.follow(MapFindRoomActivity.class);
        TabLayout tabs = m.findViewById(R.id.tb_content);
        // The TabLayout's first child holds the tab views; child 2 is the third tab.
        Host.click(((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(2));
        assertEquals(2, ((ViewPager) m.findViewById(R.id.vp_content)).getCurrentItem());
        Fragment page = null;
        // The new-home map page lives in the child fragment manager of MapFindRoomFragment; if no
        // such fragment is found, page stays null and the next line throws.
        for (Fragment f : m.getSupportFragmentManager().getFragments()) {
            if (f instanceof MapFindRoomFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof MapFindRoomContentNewHouseFragment) {
                        page = c;
                    }
                }
            }
        }
        BaiduMap map = ((MapView) page.getView().findViewById(R.id.bmapView)).getMap();
        Host.waitFor("district markers", () -> map.getMarkers().size() == 3);
        tapMarker(map, "鹿城区");
        // The 大南门 area marker, reached after 鹿城区, shows twelve markers, 未来城 among them.
        tapMarker(map, "大南门");
        assertEquals(12, map.getMarkers().size());
        tapMarker(map, "未来城");
        AreaDetailActivity detail = open(AreaDetailActivity.class, "更多楼盘信息");
        assertTrue(Host.showsText(detail, "未来城"));
    }
}
