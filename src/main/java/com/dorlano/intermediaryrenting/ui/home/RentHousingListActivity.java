/*
 * Routed screen at /RentHandHousing/activity that hosts a RentHousingListFragment.
 * gotoRent1HousingActivity opens it by path with no extras, and the fragment gets no arguments.
 */
package com.dorlano.intermediaryrenting.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlano.intermediaryrenting.app.ARouterAddress;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.RentHousingListFragment;

/**
 * 租房二手房列表
 */
@Route(path = "/RentHandHousing/activity")
public class RentHousingListActivity extends FragmentContainerActivity {

    public static void gotoRent1HousingActivity(Context context) {
        ARouterAddress.gotoRouterNavigation("/RentHandHousing/activity", context);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        super.initEventAndData(savedInstanceState);
    }

    @Override
    protected Fragment getRootFragment() {

        // A new fragment on every call, with no arguments.
        return new RentHousingListFragment();
    }
}
