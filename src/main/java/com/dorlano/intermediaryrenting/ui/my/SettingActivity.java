/*
 * Hosts SettingFragment as the root fragment of a FragmentContainerActivity, which ARouter opens
 * under the path "/setting/activity".
 */
package com.dorlano.intermediaryrenting.ui.my;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlano.intermediaryrenting.app.ARouterAddress;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.my.fragment.SettingFragment;

@Route(path = "/setting/activity")
public class SettingActivity extends FragmentContainerActivity {
    @Override
    protected Fragment getRootFragment() {
        return new SettingFragment();
    }

    public static void gotoSettingActivity(Context context) {
        ARouterAddress.gotoRouterNavigation("/setting/activity", context);
    }
}
