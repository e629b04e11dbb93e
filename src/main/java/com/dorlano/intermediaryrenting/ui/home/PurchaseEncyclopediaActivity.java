/*
 * Routed screen at /purchaseEncyclopeda/activity that shows a PurchaseEncyclopediaFragment with no
 * arguments. Its launcher takes a FragmentActivity rather than a plain Context and sends no
 * extras.
 */
package com.dorlano.intermediaryrenting.ui.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlano.intermediaryrenting.app.ARouterAddress;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.PurchaseEncyclopediaFragment;

/**
 * 买房百科
 */
@Route(path = "/purchaseEncyclopeda/activity")
public class PurchaseEncyclopediaActivity extends FragmentContainerActivity {
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        super.initEventAndData(savedInstanceState);
    }

    public static void gotoPurchaseEncyclopediaActivity(FragmentActivity fragmentActivity){
        ARouterAddress.gotoRouterNavigation("/purchaseEncyclopeda/activity",fragmentActivity);
    }

    @Override
    protected Fragment getRootFragment() {
        // A new instance on every call, without arguments.
        return new PurchaseEncyclopediaFragment();
    }
}
