/*
 * Hosts AboutMeFragment as the single root fragment of a FragmentContainerActivity, which ARouter
 * can open under the path "/aboutMe/activity".
 */
package com.dorlano.intermediaryrenting.ui.my;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlano.intermediaryrenting.app.ARouterAddress;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.my.fragment.AboutMeFragment;

@Route(path = "/aboutMe/activity")
public class AboutActivity extends FragmentContainerActivity {
    @Override
    protected Fragment getRootFragment() {
        return new AboutMeFragment();
    }

    public static void gotoAboutActivity(Context context) {
        ARouterAddress.gotoRouterNavigation("/aboutMe/activity", context);
    }
}
