/*
 * Opens LoginFragment inside a FragmentContainerActivity and hands it a login type.
 * gotoLoginActivity puts the type into the intent extras, and getRootFragment copies it from the
 * intent into the fragment's arguments under the same KEY_LOGIN key.
 */
package com.dorlano.intermediaryrenting.ui.my;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.my.fragment.LoginFragment;

@Route(path = "/login/activity")
public class LoginActivity extends FragmentContainerActivity {

    public static final int TYPE_KE_HU = 0;
    public static final int TYPE_JING_JI_REN = 1;

    public static void gotoLoginActivity(Context context, int loginType) {
        ARouter.getInstance().build("/login/activity").withInt(KEY_LOGIN, loginType).navigation(context);
    }

    @Override
    protected Fragment getRootFragment() {
        // When the extra is absent the type falls back to TYPE_KE_HU (0), and any other int is
        // forwarded unchanged.
        Integer loginType = getIntent().getIntExtra(KEY_LOGIN, TYPE_KE_HU);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_LOGIN, loginType);
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setArguments(bundle);
        return loginFragment;
    }
    /**
     * Both the launcher and getRootFragment use this key, which keeps the two ends in step.
     */
    public static final String KEY_LOGIN = "login_type";
}
