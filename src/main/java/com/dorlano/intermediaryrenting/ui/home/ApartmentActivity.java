/*
 * Hosts an ApartmentFragment for one house at the ARouter path /apartment/activity. The static
 * launcher puts the house id in the intent under HOUSE_ID. getRootFragment reads it back and hands
 * it to the fragment's arguments under the same key.
 */
package com.dorlano.intermediaryrenting.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.ApartmentFragment;
import com.dorlano.intermediaryrenting.util.BundleUtils;

@Route(path = "/apartment/activity")
public class ApartmentActivity extends FragmentContainerActivity {
    public static void gotoApartMentActivity(Context context, int houseId) {
        // The path must match the @Route value above, or navigation finds no target.
        ARouter.getInstance().build("/apartment/activity").withInt("HOUSE_ID", houseId).navigation(context);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        super.initEventAndData(savedInstanceState);
    }

    @Override
    protected Fragment getRootFragment() {
        // A missing extra yields -1, which is passed on unchanged.
        int houseId = getIntent().getIntExtra("HOUSE_ID", -1);
        Bundle bundle = BundleUtils.putSingleIntArgs("HOUSE_ID", houseId);
        ApartmentFragment fragment = new ApartmentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
