/*
 * Hosts MyRecommendListFragment as the root fragment of a FragmentContainerActivity, which ARouter
 * opens through the path "/myRecommendList/activity".
 */
package com.dorlano.intermediaryrenting.ui.my;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlano.intermediaryrenting.app.ARouterAddress;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.my.fragment.MyRecommendListFragment;

@Route(path = "/myRecommendList/activity")
public class MyRecommendListActivity extends FragmentContainerActivity {
    @Override
    protected Fragment getRootFragment() {
        return new MyRecommendListFragment();
    }

    public static void gotoMyRecommendListActivity(Context context) {
        ARouterAddress.gotoRouterNavigation("/myRecommendList/activity", context);
    }
}
