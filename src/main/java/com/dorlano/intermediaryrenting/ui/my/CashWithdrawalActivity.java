/*
 * Hosts CashWithdrawalFragment as the only root fragment of a FragmentContainerActivity, opened
 * through ARouter by the path "/cashWithdrawal/activity".
 */
package com.dorlano.intermediaryrenting.ui.my;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlano.intermediaryrenting.app.ARouterAddress;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.my.fragment.CashWithdrawalFragment;

@Route(path = "/cashWithdrawal/activity")
public class CashWithdrawalActivity extends FragmentContainerActivity {
    @Override
    protected Fragment getRootFragment() {
        return new CashWithdrawalFragment();
    }

    public static void gotoCashWithdrawalActivity(Context context) {
        ARouterAddress.gotoRouterNavigation("/cashWithdrawal/activity", context);
    }
}
