/*
 * Drives the home tab. Once the view is bound, initEventAndData converts the search bar and banner
 * sizes from dp to pixels, builds three HomeListFragment pages for the tab strip, sets up the
 * toolbar and status bar, and asks the presenter for home data. getHomeDataSuccess fills the ad
 * banner, the sold-house and headline flippers and the video player from a HomeDataEntity. While
 * the app bar scrolls, onOffsetChanged switches between the in-header search row and the toolbar
 * search and resizes the former. On each resume the clipboard is read and cleared, and text with
 * "house" and three dash-separated parts opens a matching detail screen. Lifecycle callbacks start
 * and stop the sold-house flipper and pause the video.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baiiu.autoloopviewpager.AutoLoopViewPager;
import com.baiiu.autoloopviewpager.indicator.AnimatorCircleIndicator;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.model.bean.HomeDataEntity;
import com.dorlano.intermediaryrenting.model.bean.VideoListEntity;
import com.dorlano.intermediaryrenting.presenter.HomeContract;
import com.dorlano.intermediaryrenting.presenter.home.HomePresenter;
import com.dorlano.intermediaryrenting.ui.home.AreaDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.AreaListActivity;
import com.dorlano.intermediaryrenting.ui.home.FangDaiActivity;
import com.dorlano.intermediaryrenting.ui.home.GouFangBaikeDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.IRecommendActivity;
import com.dorlano.intermediaryrenting.ui.home.JinqiActivity;
import com.dorlano.intermediaryrenting.ui.home.MapFindRoomActivity;
import com.dorlano.intermediaryrenting.ui.home.MyOwnerActivity;
import com.dorlano.intermediaryrenting.ui.home.NewHousingListActivity;
import com.dorlano.intermediaryrenting.ui.home.PurchaseEncyclopediaActivity;
import com.dorlano.intermediaryrenting.ui.home.RentHousingDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.RentHousingListActivity;
import com.dorlano.intermediaryrenting.ui.home.SearchHouseActivity;
import com.dorlano.intermediaryrenting.ui.home.SecondHandHousingDetailActivity;
import com.dorlano.intermediaryrenting.ui.home.SecondHandHousingListActivity;
import com.dorlano.intermediaryrenting.ui.home.VideoListActivity;
import com.dorlano.intermediaryrenting.ui.home.YingBangToutiaoActivity;
import com.dorlano.intermediaryrenting.ui.home.adapter.AdViewAdapter;
import com.dorlano.intermediaryrenting.ui.home.adapter.HomeFragmentPagerAdapter;
import com.dorlano.intermediaryrenting.util.BundleUtils;
import com.dorlano.intermediaryrenting.util.DialogUtils;
import com.dorlano.intermediaryrenting.util.GildeUtils;
import com.dorlano.intermediaryrenting.util.ResourceUtils;
import com.dorlano.intermediaryrenting.widget.statusbar.StatusBarCompat;
import com.bumptech.glide.Glide;
import com.tlz.fucktablayout.FuckTabLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jsoup.Jsoup;

/**
 * Acts as both the HomeContract.View for HomePresenter and the app bar's offset listener, so
 * scroll position and loaded data both drive this one screen.
 */
public class HomeMainFragment extends BaseFragment<HomePresenter> implements HomeContract.View, AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tool_bar_search)
    LinearLayout toolBarSearch;
    @BindView(R.id.l_search)
    LinearLayout lSearch;
    @BindView(R.id.l_search_content)
    LinearLayout lSearchContent;
    @BindView(R.id.vp_housing_content)
    ViewPager vpHousingContent;
    @BindView(R.id.tb_content)
    FuckTabLayout tbContent;
    @BindView(R.id.viewPager)
    AutoLoopViewPager viewPager;
    @BindView(R.id.animatorCircleIndicator)
    AnimatorCircleIndicator animatorCircleIndicator;
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.home_video_view)
    NiceVideoPlayer mVideoPlayer;
    @BindView(R.id.viewFlipper_toutiao)
    ViewFlipper viewFlipperToutiao;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;
    @BindView(R.id.more_video_btn)
    ImageView moreVideoBtn;
    Unbinder unbinder;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mFragmentTitle = new ArrayList<>();
    /**
     * Pixel heights derived from 44, 30 and 200 dp in initEventAndData; onOffsetChanged compares
     * scroll offsets in pixels, so these must be set before the listener fires.
     */
    int bigSearchHeight;
    int smallSearchHeight;
    int pageViewerHeight;
    /**
     * Sold-house rows from the most recent getHomeDataSuccess call, used to fill the sold-house
     * flipper.
     */
    private List<HomeDataEntity.DataBean.SoldHousBean> mSoldHous;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // applyDimension scales by screen density, e.g. at density 3.0 the 44 dp height becomes
        // 132 px, 30 dp becomes 90 px and 200 dp becomes 600 px.
        bigSearchHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        smallSearchHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        pageViewerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
        // Registers the offset listener and builds the tab pages before data loading starts, so
        // the pager exists when list pages are created.
        initListener();
        // The cast requires the host to be an AppCompatActivity; setSupportActionBar must run
        // before getSupportActionBar or the latter has no toolbar to return.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolBar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        StatusBarCompat.setStatusBarColorForCollapsingToolbar(activity, appbar, collapsingToolbarLayout, toolBar, getBgColor());
        StatusBarCompat.cancelLightStatusBar(activity);
        // Starts the data request; getHomeDataSuccess is the View method that consumes the
        // resulting HomeDataEntity.
        mPresenter.loadHomeData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-applies the status bar setup from initEventAndData each time the fragment is shown
        // again after being hidden; nothing is done when it becomes hidden.
        if (!hidden) {
            StatusBarCompat.cancelLightStatusBar(getActivity());
            StatusBarCompat.setStatusBarColorForCollapsingToolbar(getActivity(), appbar, collapsingToolbarLayout, toolBar, getBgColor());
        }
    }

    private void initListener() {
        appbar.addOnOffsetChangedListener(this);
        // Each HomeListFragment receives its kind of listing as the int argument
        // "recommend_house_type", here 1, 2 and 3.
        Bundle erShouFangBundle = BundleUtils.putSingleIntArgs("recommend_house_type", 1);
        HomeListFragment erShouFang = new HomeListFragment();
        erShouFang.setArguments(erShouFangBundle);
        Bundle xinFangBundle = BundleUtils.putSingleIntArgs("recommend_house_type", 2);
        HomeListFragment xinFang = new HomeListFragment();
        xinFang.setArguments(xinFangBundle);
        Bundle zuFangBundle = BundleUtils.putSingleIntArgs("recommend_house_type", 3);
        HomeListFragment zuFang = new HomeListFragment();
        zuFang.setArguments(zuFangBundle);
        // Clearing first keeps a repeated call from appending a second set of pages and titles.
        mFragmentList.clear();
        mFragmentTitle.clear();
        mFragmentList.add(xinFang);
        mFragmentList.add(zuFang);
        mFragmentList.add(erShouFang);
        mFragmentTitle.add("二手房");
        mFragmentTitle.add("新房");
        mFragmentTitle.add("租房");
        // The adapter pairs pages and titles by index, so the two lists must have the same length
        // and matching order.
        HomeFragmentPagerAdapter pagerAdapter = new HomeFragmentPagerAdapter(getChildFragmentManager(), mFragmentList, mFragmentTitle);
        vpHousingContent.setAdapter(pagerAdapter);
        tbContent.setupWithViewPager(vpHousingContent);
        // A limit of 6 is more than the 3 pages, so every page stays alive instead of being
        // recreated on swipe.
        vpHousingContent.setOffscreenPageLimit(6);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Flipping is also started in onStart; both calls restart the sold-house flipper after
        // onPause stopped it.
        viewFlipper.startFlipping();
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) Objects.requireNonNull(getActivity()).getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        // hasPrimaryClip plus the null and item-count checks guard the getItemAt(0) call below.
        if (cm.hasPrimaryClip() && clip != null && clip.getItemCount() > 0) {
            String clipBoardText = String.valueOf(clip.getItemAt(0).getText());
            if (!TextUtils.isEmpty(clipBoardText)) {
                //清空剪切板
                cm.setPrimaryClip(ClipData.newPlainText(null, ""));
                if (clipBoardText.contains("house")) {
                    // Expects three dash-separated parts with type in the middle and id last; e.g.
                    // "house-2-15" gives houseType 2, houseId 15 and opens
                    // SecondHandHousingDetailActivity.
                    String[] hosueInfo = clipBoardText.split("-");
                    if (hosueInfo.length == 3) {
                        int houseType = 1;
                        int houseId = 0;
                        // houseId is parsed before houseType: if the id is not a number both keep
                        // their defaults (type 1, id 0); if only the type fails, the parsed id is
                        // kept with type 1, which opens RentHousingDetailActivity.
                        try {
                            houseId = Integer.valueOf(hosueInfo[2]);
                            houseType = Integer.valueOf(hosueInfo[1]);
                        } catch (NumberFormatException e) {
                            // 解析失败时按默认类型处理
                        }
                        // Type 3 opens AreaDetailActivity, 2 SecondHandHousingDetailActivity, 1
                        // RentHousingDetailActivity; any other number opens nothing.
                        if (houseType == 3) {
                            AreaDetailActivity.gotoAreaDetailActivity(getContext(), houseId);

                        } else if (houseType == 2) {

                            SecondHandHousingDetailActivity.gotoSecondHandHousingActivity(getContext(), houseId);
                        } else if (houseType == 1) {
                            RentHousingDetailActivity.gotoRentHandHousingActivity(getContext(), houseId);
                        }

                    }
                }
            }
        }
    }

    /**
     * Public hook that pauses the home video from outside the fragment; it does not release the
     * player.
     */
    public void stopVideoPlayer() {
        mVideoPlayer.pause();
    }

    @OnClick({R.id.fl_xinfang, R.id.fl_zufang, R.id.fl_ershoufang, R.id.fl_xiaoqujieshao,
            R.id.fl_woshiyezhu, R.id.fl_woyaotuijian, R.id.fl_dituzhaofang, R.id.fl_goufangbaike,
            R.id.fl_fangdaijisuan, R.id.fl_shierSchool, R.id.fl_xialvpu, R.id.iv_top_housing,
            R.id.iv_dujia, R.id.more_video_btn, R.id.tool_bar_search, R.id.viewFlipper, R.id.l_search})
    public void OnClick(View view) {

        switch (view.getId()) {
            // Both search entries, the in-header row and the collapsed toolbar search, open the
            // same search screen with argument 1.
            case R.id.l_search:
            case R.id.tool_bar_search:
                SearchHouseActivity.gotoSearchHouseActivity(getContext(), 1);
                break;
            case R.id.fl_xinfang:
                NewHousingListActivity.gotoNewHousingActivity(getActivity());
                break;
            case R.id.fl_zufang:
                RentHousingListActivity.gotoRent1HousingActivity(getActivity());
                break;
            case R.id.fl_ershoufang:
                startActivity(new Intent(getContext(), SecondHandHousingListActivity.class));
                break;
            case R.id.fl_xiaoqujieshao:
                AreaListActivity.gotoAreaListActivity(getActivity());
                break;
            case R.id.fl_woshiyezhu:
                MyOwnerActivity.gotoMyOwnerActivity(getActivity());
                break;
            case R.id.fl_woyaotuijian:
                IRecommendActivity.gotoIRecommondActivity(getActivity());
                break;
            case R.id.fl_dituzhaofang:
                MapFindRoomActivity.gotoMapFindRoomActivity(getActivity());
                break;
            case R.id.fl_goufangbaike:
                PurchaseEncyclopediaActivity.gotoPurchaseEncyclopediaActivity(getActivity());
                break;
            case R.id.fl_fangdaijisuan:
                FangDaiActivity.gotoFangdaiActivity(getActivity());
                break;
            case R.id.fl_xialvpu:
                SecondHandHousingListActivity.gotoXuequSecondHandHousingActivity(getContext());
                break;
            case R.id.fl_shierSchool:
                SecondHandHousingListActivity.gotoShierSchoolSecondHandHousingActivity(getContext());
                break;
            case R.id.iv_top_housing:
                YingBangToutiaoActivity.gotoPurchaseEncyclopediaActivity(getActivity());
                break;
            // The exclusive-content image and the more-video button lead to the same video list
            // screen.
            case R.id.iv_dujia:
            case R.id.more_video_btn:
                VideoListActivity.gotoSecondHandHousingActivity(getActivity());
                break;
            case R.id.viewFlipper:
                // Only accounts whose type is 1 get a screen from the sold-house flipper; for
                // other types the click does nothing.
                if (App.getInstance().getAccounttype() == 1) {
                    JinqiActivity.gotoJinqiActivity(getContext());
                }
                break;


        }
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Log.e("verticalOffset", verticalOffset + "");
        // An offset of 0 means the app bar is fully expanded, so only the large in-header search
        // row is shown.
        if (verticalOffset == 0) {
            toolBarSearch.setVisibility(View.GONE);
            lSearch.setVisibility(View.VISIBLE);
        } else {
            // The offset is negative while scrolling up; when its magnitude equals the total
            // scroll range the header is fully collapsed and the toolbar search takes over.
            if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                // 两个view完全显示或者完全隐藏
                toolBarSearch.setVisibility(View.VISIBLE);
                lSearch.setVisibility(View.GONE);
            } else {
                // Between the two ends the row stays visible; past the banner height it turns
                // primary-colored and shrinks. E.g. at density 3.0, an offset of -700 exceeds 600
                // px and sets the 90 px height, while -300 keeps 132 px with a transparent
                // background.
                if (Math.abs(verticalOffset) > pageViewerHeight) {
                    lSearch.setBackgroundColor(ResourceUtils.getColor(getContext(), R.color.colorPrimary));
                    ViewGroup.LayoutParams layoutParams = lSearchContent.getLayoutParams();
                    layoutParams.height = smallSearchHeight;
                    lSearchContent.setLayoutParams(layoutParams);
                } else {
                    lSearch.setBackgroundColor(Color.TRANSPARENT);
                    ViewGroup.LayoutParams layoutParams = lSearchContent.getLayoutParams();
                    layoutParams.height = bigSearchHeight;
                    lSearchContent.setLayoutParams(layoutParams);
                }
                toolBarSearch.setVisibility(View.GONE);
                lSearch.setVisibility(View.VISIBLE);

            }
        }

    }

    /**
     * Primary theme color, passed to the status bar helper so the status bar matches the
     * collapsing toolbar.
     */
    private int getBgColor() {
        return ResourceUtils.getColor(getContext(), R.color.colorPrimary);
    }

    @Override
    public void getHomeDataSuccess(HomeDataEntity baseEntity) {
        HomeDataEntity.DataBean data = baseEntity.getData();
        List<HomeDataEntity.DataBean.PicasaListBean> picasaList = data.getPicasaList();
        List<HomeDataEntity.DataBean.HeadlinesBean> headlines = data.getHeadlines();
        VideoListEntity.RowsBean video = data.getVideo();
        mSoldHous = data.getSoldHous();
        //设置广告Viewpager
        if (picasaList.size() != 0) {
            viewPager.setAdapter(new AdViewAdapter(getContext(), picasaList));
            // Pages advance every 2000 ms, but auto-scroll starts only with two or more pictures,
            // so a single picture stays still.
            viewPager.setInterval(2000);
            viewPager.setBoundaryCaching(true);
            if (picasaList.size() > 1) {
                viewPager.startAutoScroll();
            }
            // The indicator is bound after the adapter is set so it can read the page count.
            animatorCircleIndicator.setViewPager(viewPager);
        }
        //设置成交滚动列表
        for (HomeDataEntity.DataBean.SoldHousBean soldHousBean : mSoldHous) {
            View inflate = View.inflate(getContext(), R.layout.item_home_main_ad, null);
            TextView tvAddress = inflate.findViewById(R.id.tv_address);
            TextView tvTotalSales = inflate.findViewById(R.id.tv_total_sales);
            tvAddress.setText(soldHousBean.getName());
            tvTotalSales.setText(soldHousBean.getPrice() + "万");
            viewFlipper.addView(inflate);
        }
        //设置头条
        for (HomeDataEntity.DataBean.HeadlinesBean headlinesBean : headlines) {
            View viewFlipperView = View.inflate(getContext(), R.layout.item_home_view_filp, null);
            TextView tvTopHousingOne = viewFlipperView.findViewById(R.id.tv_top_housing_one);
            TextView tvTopHousingTwo = viewFlipperView.findViewById(R.id.tv_top_housing_two);
            ImageView ivTopImg = viewFlipperView.findViewById(R.id.iv_top_img);
            GildeUtils.commonLoad(getContext(), headlinesBean.getPicUrl(), R.drawable.landscape, ivTopImg);
            tvTopHousingOne.setText(headlinesBean.getTitle());
            // Headline content arrives as HTML; Jsoup text() strips the markup so only plain text
            // shows in the preview line.
            tvTopHousingTwo.setText(Jsoup.parse(headlinesBean.getContent()).text());
            // The bean is stored as the view's tag so the flipper click handler can find the
            // headline of whichever child is currently displayed.
            viewFlipperView.setTag(headlinesBean);
            viewFlipperToutiao.addView(viewFlipperView);
        }

        //设置视频播放
        if (video.getUrl() != null) {
            mVideoPlayer.setPlayerType(222);
            TxVideoPlayerController controller = new TxVideoPlayerController(getContext());
            mVideoPlayer.setController(controller);
            controller.setTitle(video.getName());
            // The poster image loads into the controller's image view, with the landscape drawable
            // shown until it arrives.
            Glide.with(getContext()).load(video.getPicUrl())
                    .placeholder(R.drawable.landscape).into(controller.imageView());
            mVideoPlayer.setUp(video.getUrl(), null);
        } else {
            mVideoPlayer.setVisibility(View.GONE);
        }
        // One listener on the whole flipper serves every headline; the current child's tag decides
        // which headline opens.
        viewFlipperToutiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeDataEntity.DataBean.HeadlinesBean tag = (HomeDataEntity.DataBean.HeadlinesBean) viewFlipperToutiao.getCurrentView().getTag();
                String content = tag.getContent();
                content = content.replaceAll("</?[^>]+>", "");
                String plainContent = content.replaceAll("<a>\\s*|\t|\r|\n</a>", "");
                // The detail screen receives the headline's original HTML content, the title shown
                // on that screen, and 0 as its last argument.
                GouFangBaikeDetailActivity.gotoGouFangBaikeDetailActivity(getContext(), tag.getContent(), "英棒头条", 0);
            }
        });
    }

    @Override
    public void onPause() {
        // The sold-house flipper and the video both stop when the fragment leaves the foreground.
        // Flipping restarts in onResume.
        super.onPause();
        // Stopping both here balances the starts in onStart and onResume and keeps the video from
        // playing while the fragment is not in the foreground.
        viewFlipper.stopFlipping();
        mVideoPlayer.pause();
    }

    @Override
    public void onStart() {
        super.onStart();
        viewFlipper.startFlipping();
    }

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
        // The dialog is created once on first use and reused on later calls.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.createLoadingDialog(getContext(), "首页数据加载中");
        }
        mLoadingDialog.show();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
        // The null check lets dismissal run safely even if the dialog was never shown.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Lazily created loading dialog shared by showLoadingDialog and dimissLoadingDialog.
     */
    private MaterialDialog mLoadingDialog;
}
