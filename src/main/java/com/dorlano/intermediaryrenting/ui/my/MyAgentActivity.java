/*
 * Hosts MyAgentFragment as the root fragment of a FragmentContainerActivity, which ARouter opens
 * through the path "/myAgent/activity".
 */
package com.dorlano.intermediaryrenting.ui.my;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlano.intermediaryrenting.app.ARouterAddress;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.my.fragment.MyAgentFragment;

@Route(path = "/myAgent/activity")
public class MyAgentActivity extends FragmentContainerActivity {
    @Override
    protected Fragment getRootFragment() {
        return new MyAgentFragment();
    }

    public static void gotoMyAgentActivityActivity(Context context) {
        ARouterAddress.gotoRouterNavigation("/myAgent/activity", context);
    }
}
