/*
 * Routed list screen that turns launch choices into three int flags for a
 * SecondHandHousingListFragment. Each goto method targets the same path and sets at most one flag.
 * getRootFragment reads all three keys from the intent, uses -1 for any that is absent, and copies
 * them into the fragment arguments. For example, gotoShierSchoolSecondHandHousingActivity yields
 * TYPE_IS_ENTRUST -1, TYPE_IS_XIALVPU -1 and TYPE_IS_XUEQU 2.
 */
package com.dorlano.intermediaryrenting.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlano.intermediaryrenting.app.ARouterAddress;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.SecondHandHousingListFragment;
import com.dorlano.intermediaryrenting.util.BundleUtils;

/**
 * 二手房列表
 */
@Route(path = "/secondHandHousing/activity")
public class SecondHandHousingListActivity extends FragmentContainerActivity {

    /**
     * These keys serve both the route extras and the fragment arguments, and VideoListActivity
     * reads the first two from this class.
     */
    public static String TYPE_IS_ENTRUST = "TYPE_IS_ENTRUST";

    public static String TYPE_IS_XIALVPU="TYPE_IS_XIALVPU";

    public static String TYPE_IS_XUEQU="TYPE_IS_XUEQU";

    /**
     * Sends no extras, so the fragment gets -1 for all three flags.
     */
    public static void gotoSecondHandHousingActivity(Context context) {
        ARouterAddress.gotoRouterNavigation("/secondHandHousing/activity", context);
    }

    public static void gotoXialvpuSecondHandHousingActivity(Context context){
        ARouter.getInstance().build("/secondHandHousing/activity").withInt(TYPE_IS_XIALVPU,1).navigation(context);
    }

    public static void gotoXuequSecondHandHousingActivity(Context context){
        ARouter.getInstance().build("/secondHandHousing/activity").withInt(TYPE_IS_XUEQU,1).navigation(context);
    }

    /**
     * Uses the same TYPE_IS_XUEQU key as the method above and is told apart only by the value 2
     * instead of 1.
     */
    public static void gotoShierSchoolSecondHandHousingActivity(Context context){
        ARouter.getInstance().build("/secondHandHousing/activity").withInt(TYPE_IS_XUEQU,2).navigation(context);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        super.initEventAndData(savedInstanceState);
    }

    @Override
    protected Fragment getRootFragment() {
        // None of this class's launchers set TYPE_IS_ENTRUST, so it arrives as -1 unless a caller
        // adds it to the route.
        int isEntrust = getIntent().getIntExtra(TYPE_IS_ENTRUST, -1);
        int isXialvpu=getIntent().getIntExtra(TYPE_IS_XIALVPU,-1);

        int isXuequ=getIntent().getIntExtra(TYPE_IS_XUEQU,-1);
        Bundle args = BundleUtils.putSingleIntArgs(TYPE_IS_ENTRUST, isEntrust);
        args.putInt(TYPE_IS_XIALVPU,isXialvpu);
        args.putInt(TYPE_IS_XUEQU,isXuequ);
        SecondHandHousingListFragment secondHandHousingListFragment = new SecondHandHousingListFragment();
        secondHandHousingListFragment.setArguments(args);
        return secondHandHousingListFragment;
    }


}
