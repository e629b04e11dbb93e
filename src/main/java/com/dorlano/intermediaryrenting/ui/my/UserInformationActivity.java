/*
 * Hosts UserInformationFragment as the root fragment of a FragmentContainerActivity, which ARouter
 * opens through the path "/userInformation/activity".
 */
package com.dorlano.intermediaryrenting.ui.my;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlano.intermediaryrenting.app.ARouterAddress;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.my.fragment.UserInformationFragment;

@Route(path = "/userInformation/activity")
public class UserInformationActivity extends FragmentContainerActivity {
    @Override
    protected Fragment getRootFragment() {
        return new UserInformationFragment();
    }

    public static void gotoUserInformationActivity(Context context) {
        ARouterAddress.gotoRouterNavigation("/userInformation/activity", context);
    }
}
