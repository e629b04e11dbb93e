/*
 * Routed screen at /newHandHousing/activity that hosts a NewHousingListFragment.
 * gotoNewHousingActivity opens it by path with no extras, and the fragment is created without
 * arguments.
 */
package com.dorlano.intermediaryrenting.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlano.intermediaryrenting.app.ARouterAddress;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.NewHousingListFragment;

/**
 * 新房列表
 */
@Route(path = "/newHandHousing/activity")
public class NewHousingListActivity extends FragmentContainerActivity {

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        super.initEventAndData(savedInstanceState);
    }


    public static void gotoNewHousingActivity(Context context) {
        ARouterAddress.gotoRouterNavigation("/newHandHousing/activity", context);
    }

    @Override
    protected Fragment getRootFragment() {

        // A new list fragment on every call, with no arguments attached.
        return new NewHousingListFragment();
    }


}
