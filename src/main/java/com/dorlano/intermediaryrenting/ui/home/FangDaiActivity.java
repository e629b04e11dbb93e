/*
 * Hosts a FangDaifFragment with no arguments at the ARouter path /myFangdai/activity. The static
 * launcher builds that path directly and navigates from the given context.
 */
package com.dorlano.intermediaryrenting.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.FangDaifFragment;

@Route(path = "/myFangdai/activity")
public class FangDaiActivity extends FragmentContainerActivity {
    public static void gotoFangdaiActivity(Context context) {
        // The path here must equal the @Route value, or ARouter cannot resolve the target.
        ARouter.getInstance()
                .build("/myFangdai/activity")
                .navigation(context);
    }

    @Override
    protected Fragment getRootFragment() {

        return new FangDaifFragment();
    }


    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        super.initEventAndData(savedInstanceState);
    }
}
