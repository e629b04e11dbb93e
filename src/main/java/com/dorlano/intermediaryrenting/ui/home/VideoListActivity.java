/*
 * Routed video list screen that hosts a VideoListFragment and hands it two int flags,
 * TYPE_IS_ENTRUST and TYPE_IS_XIALVPU. Three launchers open the same /videoList/activity path: two
 * send no extras, and one sets TYPE_IS_XIALVPU to 1. getRootFragment reads both flags with -1 as
 * the default and copies them into the fragment arguments.
 */
package com.dorlano.intermediaryrenting.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlano.intermediaryrenting.app.ARouterAddress;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.VideoListFragment;
import com.dorlano.intermediaryrenting.util.BundleUtils;

/**
 * 视频专区
 */
@Route(path = "/videoList/activity")
public class VideoListActivity extends FragmentContainerActivity {
    /**
     * These string values equal the keys of the same names in SecondHandHousingListActivity, which
     * getRootFragment reads, and that equality keeps launchers and reader in step.
     */
    public static String TYPE_IS_ENTRUST = "TYPE_IS_ENTRUST";

    public static String TYPE_IS_XIALVPU="TYPE_IS_XIALVPU";

    public static void gotoVideoListActivity(FragmentActivity context) {
        ARouterAddress.gotoRouterNavigation("/videoList/activity", context);
    }

    /**
     * Opens this video list screen by the same path as gotoVideoListActivity, but accepts any
     * Context.
     */
    public static void gotoSecondHandHousingActivity(Context context) {
        ARouterAddress.gotoRouterNavigation("/videoList/activity", context);
    }

    public static void gotoXialvpuSecondHandHousingActivity(Context context){
        // With this launcher the fragment receives TYPE_IS_XIALVPU 1 and TYPE_IS_ENTRUST -1.
        ARouter.getInstance().build("/videoList/activity").withInt(TYPE_IS_XIALVPU,1).navigation(context);
    }


    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        super.initEventAndData(savedInstanceState);
    }

    @Override
    protected Fragment getRootFragment() {
        int isEntrust = getIntent().getIntExtra(SecondHandHousingListActivity.TYPE_IS_ENTRUST, -1);
        int isXialvpu=getIntent().getIntExtra(SecondHandHousingListActivity.TYPE_IS_XIALVPU,-1);
        Bundle args = BundleUtils.putSingleIntArgs(SecondHandHousingListActivity.TYPE_IS_ENTRUST, isEntrust);
        args.putInt(SecondHandHousingListActivity.TYPE_IS_XIALVPU,isXialvpu);

        VideoListFragment videoListFragment = new VideoListFragment();
        videoListFragment.setArguments(args);
        return videoListFragment;
    }



}
