/*
 * Hosts MyCustomerFragment as the root fragment of a FragmentContainerActivity, reachable through
 * ARouter at "/myCustomer/activity".
 */
package com.dorlano.intermediaryrenting.ui.my;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlano.intermediaryrenting.app.ARouterAddress;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.my.fragment.MyCustomerFragment;

@Route(path = "/myCustomer/activity")
public class MyCustomerActivity extends FragmentContainerActivity {
    @Override
    protected Fragment getRootFragment() {
        return new MyCustomerFragment();
    }

    public static void gotoMyCustomerActivity(Context context) {
        ARouterAddress.gotoRouterNavigation("/myCustomer/activity", context);
    }
}
