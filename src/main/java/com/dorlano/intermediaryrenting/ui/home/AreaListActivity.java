/*
 * Hosts an AreaListFragment with no arguments at the ARouter path /area/activity. The launcher
 * passes that path and the caller's context to ARouterAddress.gotoRouterNavigation.
 */
package com.dorlano.intermediaryrenting.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlano.intermediaryrenting.app.ARouterAddress;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.AreaListFragment;

@Route(path = "/area/activity")
public class AreaListActivity extends FragmentContainerActivity {
    public static void gotoAreaListActivity(Context context) {
        // This path must stay equal to the @Route value above.
        ARouterAddress.gotoRouterNavigation("/area/activity", context);
    }

    @Override
    protected Fragment getRootFragment() {
        return new AreaListFragment();
    }


    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        super.initEventAndData(savedInstanceState);
    }
}
