/*
 * Routed screen at /myCommission/activity that hosts a MyCommissionFragment inside the
 * FragmentContainerActivity base. gotoMyCommissionActivity opens it by path with no extras, so the
 * fragment gets no arguments.
 */
package com.dorlano.intermediaryrenting.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlano.intermediaryrenting.app.ARouterAddress;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.MyCommissionFragment;

/**
 * 我的委托
 */
@Route(path = "/myCommission/activity")
public class MyCommissionActivity extends FragmentContainerActivity {
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        super.initEventAndData(savedInstanceState);
    }

    public static void gotoMyCommissionActivity(Context context){
        ARouterAddress.gotoRouterNavigation("/myCommission/activity",context);
    }

    @Override
    protected Fragment getRootFragment() {
        // A new fragment on every call, with no arguments set.
        return new MyCommissionFragment();
    }
}
