/*
 * Shows MyCustomerGenJinListFragment for one user id. The static launcher puts the id into the
 * intent under "USER_ID", and getRootFragment copies it into the fragment's arguments under the
 * same key. initEventAndData only defers to the base class.
 */
package com.dorlano.intermediaryrenting.ui.my;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.my.fragment.MyCustomerGenJinListFragment;

@Route(path = "/MyCustomerGenJin/activity")
public class MyCustomerGenJinActivity extends FragmentContainerActivity {
    @Override
    protected Fragment getRootFragment() {
        // Without the extra the id becomes 0, and that value is passed on to the fragment as is.
        int userId = getIntent().getIntExtra("USER_ID", 0);
        MyCustomerGenJinListFragment myCustomerGenJinListFragment = new MyCustomerGenJinListFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("USER_ID", userId);
        myCustomerGenJinListFragment.setArguments(mBundle);
        return myCustomerGenJinListFragment;
    }

    public static void gotoMyCustomerGenJinActivity(Context context, int userId) {
        ARouter.getInstance().build("/MyCustomerGenJin/activity").withInt("USER_ID", userId).navigation(context);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        super.initEventAndData(savedInstanceState);

    }
}
