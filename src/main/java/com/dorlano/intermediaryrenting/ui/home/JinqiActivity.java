/*
 * Hosts a JinQiListFragment with no arguments at the ARouter path /jinQi/activity. The launcher
 * goes through ARouterAddress.gotoRouterNavigation with that path.
 */
package com.dorlano.intermediaryrenting.ui.home;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlano.intermediaryrenting.app.ARouterAddress;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.JinQiListFragment;

@Route(path = "/jinQi/activity")

public class JinqiActivity extends FragmentContainerActivity {
    @Override
    protected Fragment getRootFragment() {
        return new JinQiListFragment();
    }

    public static void gotoJinqiActivity(Context context){
        // The path passed here has to match the @Route value above.
        ARouterAddress.gotoRouterNavigation("/jinQi/activity",context);
    }
}
