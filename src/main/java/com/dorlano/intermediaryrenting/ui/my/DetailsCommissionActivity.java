/*
 * Hosts DetailsCommissionFragment as the root fragment of a FragmentContainerActivity, which
 * ARouter opens through the path "/detailWithdrawal/activity".
 */
package com.dorlano.intermediaryrenting.ui.my;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlano.intermediaryrenting.app.ARouterAddress;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.my.fragment.DetailsCommissionFragment;

@Route(path = "/detailWithdrawal/activity")
public class DetailsCommissionActivity extends FragmentContainerActivity {
    @Override
    protected Fragment getRootFragment() {
        return new DetailsCommissionFragment();
    }

    public static void gotoDetailsCommissionActivity(Context context) {
        ARouterAddress.gotoRouterNavigation("/detailWithdrawal/activity", context);
    }
}
