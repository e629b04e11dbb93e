/*
 * Routed screen at /myOwner/activity that hosts a MyOwnerFragment in the FragmentContainerActivity
 * base. gotoMyOwnerActivity opens it by path and sends no extras, so nothing reaches the fragment.
 */
package com.dorlano.intermediaryrenting.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlano.intermediaryrenting.app.ARouterAddress;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.MyOwnerFragment;

/**
 * 我的业权
 */
@Route(path = "/myOwner/activity")
public class MyOwnerActivity extends FragmentContainerActivity {
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        super.initEventAndData(savedInstanceState);
    }

    public static void gotoMyOwnerActivity(Context context){
        ARouterAddress.gotoRouterNavigation("/myOwner/activity",context);
    }

    @Override
    protected Fragment getRootFragment() {
        // A new fragment on every call, with no arguments.
        return new MyOwnerFragment();
    }
}
