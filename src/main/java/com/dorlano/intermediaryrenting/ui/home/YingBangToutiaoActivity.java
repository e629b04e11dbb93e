/*
 * Routed screen at /YingBangToutiao/activity that hosts a YingBangToutiaoFragment without
 * arguments.
 */
package com.dorlano.intermediaryrenting.ui.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlano.intermediaryrenting.app.ARouterAddress;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.YingBangToutiaoFragment;

/**
 * 头条
 */
@Route(path = "/YingBangToutiao/activity")
public class YingBangToutiaoActivity extends FragmentContainerActivity {

    public static void gotoPurchaseEncyclopediaActivity(FragmentActivity fragmentActivity){
        ARouterAddress.gotoRouterNavigation("/YingBangToutiao/activity",fragmentActivity);
    }

    @Override
    protected Fragment getRootFragment() {
        // A new fragment with no arguments on every call.
        return new YingBangToutiaoFragment();
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        super.initEventAndData(savedInstanceState);
    }
}
