/*
 * Routed detail screen that carries one int id from gotoAreaDetailActivity through the intent into
 * an OldAreaDetailFragment's arguments. The launcher and getRootFragment share the AREA_ID key, so
 * the two must change together.
 */
package com.dorlano.intermediaryrenting.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.OldAreaDetailFragment;
import com.dorlano.intermediaryrenting.util.BundleUtils;

@Route(path = "/AreaOldHousingDetail/activity")
public class OldAreaDetailActivity extends FragmentContainerActivity {

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        super.initEventAndData(savedInstanceState);
    }

    public static void gotoAreaDetailActivity(Context context, int id) {
        ARouter.getInstance().build("/AreaOldHousingDetail/activity").withInt("AREA_ID", id).navigation(context);
    }

    @Override
    protected Fragment getRootFragment() {

        // If the screen is opened without AREA_ID, for example by path alone, the fragment
        // receives -1 as its id.
        Bundle bundle = BundleUtils.putSingleIntArgs("AREA_ID", getIntent()
                .getIntExtra("AREA_ID", -1));
        OldAreaDetailFragment fragment = new OldAreaDetailFragment();
        fragment.setArguments(bundle);

        return fragment;


    }
}
