/*
 * Wires the home fragment's layout to its fields and click handling. The constructor looks up each
 * required view in the source hierarchy by id, stores it into the matching HomeMainFragment field,
 * and installs a listener on each clickable view that forwards to target.OnClick. Seventeen views
 * get click listeners, and four of them (moreVideoBtn, toolBarSearch, lSearch and viewFlipper) are
 * also stored as fields. unbind may run only once after construction; it nulls every fragment
 * field it set and detaches every listener, so the view tree no longer reaches the fragment.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baiiu.autoloopviewpager.AutoLoopViewPager;
import com.baiiu.autoloopviewpager.indicator.AnimatorCircleIndicator;
import com.dorlano.intermediaryrenting.R;
import com.tlz.fucktablayout.FuckTabLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

/**
 * Implements ButterKnife's Unbinder so the fragment can release its bindings; target holds the
 * fragment only until unbind, and a null target marks the binding as already cleared.
 */
public class HomeMainFragment_ViewBinding implements Unbinder {
    private HomeMainFragment target;

    /**
     * Each ...Click field keeps the view that received a listener so that unbind can remove that
     * listener later; nothing else reads these fields.
     */
    private View moreVideoBtnClick;

    private View toolBarSearchClick;

    private View lSearchClick;

    private View viewFlipperClick;

    private View ivTopHousingClick;

    private View flErshoufangClick;

    private View flXinfangClick;

    private View flZufangClick;

    private View flWoshiyezhuClick;

    private View flXiaoqujieshaoClick;

    private View flDituzhaofangClick;

    private View flFangdaijisuanClick;

    private View flGoufangbaikeClick;

    private View flWoyaotuijianClick;

    private View flXialvpuClick;

    private View ivDujiaClick;

    private View flShierSchoolClick;

    /**
     * Must run on the UI thread. findRequiredView throws if an id is missing from source, so a
     * layout lacking any of these ids fails here rather than later with a null field; the
     * description string passed with each lookup goes into that error message.
     */
    @UiThread
    public HomeMainFragment_ViewBinding(HomeMainFragment target, View source) {
        this.target = target;

        // One local is reused for every lookup that needs a listener, whether or not the view also
        // fills a field.
        View view;
        view = Utils.findRequiredView(source, R.id.more_video_btn, "field 'moreVideoBtn' and method 'OnClick'");
        // castView throws if the found view is not an instance of the given class, so a layout
        // change to another widget type fails at bind time.
        target.moreVideoBtn = Utils.castView(view, R.id.more_video_btn, "field 'moreVideoBtn'", ImageView.class);
        moreVideoBtnClick = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a double tap reaches OnClick once. Every listener here forwards the clicked
        // view, so the single OnClick can tell the sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Views bound with findRequiredViewAsType only fill a field and get no listener.
        target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tool_bar_search, "field 'toolBarSearch' and method 'OnClick'");
        target.toolBarSearch = Utils.castView(view, R.id.tool_bar_search, "field 'toolBarSearch'", LinearLayout.class);
        toolBarSearchClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.tbContent = Utils.findRequiredViewAsType(source, R.id.tb_content, "field 'tbContent'", FuckTabLayout.class);
        target.vpHousingContent = Utils.findRequiredViewAsType(source, R.id.vp_housing_content, "field 'vpHousingContent'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.l_search, "field 'lSearch' and method 'OnClick'");
        target.lSearch = Utils.castView(view, R.id.l_search, "field 'lSearch'", LinearLayout.class);
        lSearchClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.lSearchContent = Utils.findRequiredViewAsType(source, R.id.l_search_content, "field 'lSearchContent'", LinearLayout.class);
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        view = Utils.findRequiredView(source, R.id.viewFlipper, "field 'viewFlipper' and method 'OnClick'");
        target.viewFlipper = Utils.castView(view, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
        viewFlipperClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.home_video_view, "field 'mVideoPlayer'", NiceVideoPlayer.class);
        target.viewFlipperToutiao = Utils.findRequiredViewAsType(source, R.id.viewFlipper_toutiao, "field 'viewFlipperToutiao'", ViewFlipper.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", AutoLoopViewPager.class);
        target.animatorCircleIndicator = Utils.findRequiredViewAsType(source, R.id.animatorCircleIndicator, "field 'animatorCircleIndicator'", AnimatorCircleIndicator.class);
        // From here on the views are only clickable: each gets a listener and a ...Click slot but
        // no fragment field, so the fragment sees them only as the view passed to OnClick.
        view = Utils.findRequiredView(source, R.id.iv_top_housing, "method 'OnClick'");
        ivTopHousingClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_ershoufang, "method 'OnClick'");
        flErshoufangClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_xinfang, "method 'OnClick'");
        flXinfangClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_zufang, "method 'OnClick'");
        flZufangClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_woshiyezhu, "method 'OnClick'");
        flWoshiyezhuClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_xiaoqujieshao, "method 'OnClick'");
        flXiaoqujieshaoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_dituzhaofang, "method 'OnClick'");
        flDituzhaofangClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_fangdaijisuan, "method 'OnClick'");
        flFangdaijisuanClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_goufangbaike, "method 'OnClick'");
        flGoufangbaikeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_woyaotuijian, "method 'OnClick'");
        flWoyaotuijianClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_xialvpu, "method 'OnClick'");
        flXialvpuClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dujia, "method 'OnClick'");
        ivDujiaClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_shierSchool, "method 'OnClick'");
        flShierSchoolClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    /**
     * A second call throws IllegalStateException because target is already null. The local copy
     * lets the method null this.target first and still clear the fragment's fields through it.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields stops the fragment from keeping the unbound view hierarchy
        // alive.
        target.moreVideoBtn = null;
        target.clContent = null;
        target.toolBarSearch = null;
        target.toolBar = null;
        target.collapsingToolbarLayout = null;
        target.appbar = null;
        target.tbContent = null;
        target.vpHousingContent = null;
        target.lSearch = null;
        target.lSearchContent = null;
        target.coordinator = null;
        target.viewFlipper = null;
        target.mVideoPlayer = null;
        target.viewFlipperToutiao = null;
        target.viewPager = null;
        target.animatorCircleIndicator = null;

        // Each listener captures target, so removing it breaks the path from the view back to the
        // fragment; the Click fields are then nulled so that this binding holds no views either.
        moreVideoBtnClick.setOnClickListener(null);
        moreVideoBtnClick = null;
        toolBarSearchClick.setOnClickListener(null);
        toolBarSearchClick = null;
        lSearchClick.setOnClickListener(null);
        lSearchClick = null;
        viewFlipperClick.setOnClickListener(null);
        viewFlipperClick = null;
        ivTopHousingClick.setOnClickListener(null);
        ivTopHousingClick = null;
        flErshoufangClick.setOnClickListener(null);
        flErshoufangClick = null;
        flXinfangClick.setOnClickListener(null);
        flXinfangClick = null;
        flZufangClick.setOnClickListener(null);
        flZufangClick = null;
        flWoshiyezhuClick.setOnClickListener(null);
        flWoshiyezhuClick = null;
        flXiaoqujieshaoClick.setOnClickListener(null);
        flXiaoqujieshaoClick = null;
        flDituzhaofangClick.setOnClickListener(null);
        flDituzhaofangClick = null;
        flFangdaijisuanClick.setOnClickListener(null);
        flFangdaijisuanClick = null;
        flGoufangbaikeClick.setOnClickListener(null);
        flGoufangbaikeClick = null;
        flWoyaotuijianClick.setOnClickListener(null);
        flWoyaotuijianClick = null;
        flXialvpuClick.setOnClickListener(null);
        flXialvpuClick = null;
        ivDujiaClick.setOnClickListener(null);
        ivDujiaClick = null;
        flShierSchoolClick.setOnClickListener(null);
        flShierSchoolClick = null;
    }
}
