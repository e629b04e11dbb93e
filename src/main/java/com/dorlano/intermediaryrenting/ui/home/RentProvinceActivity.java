/*
 * Routed screen that forwards three launch values into a RentProvinceListFragment.
 * gotoRentHousingProvinceActivity puts the province id, the title and an int into the route under
 * PROVINCE_ID, TITLE_ID and AREA_ID. getRootFragment reads those keys back from the intent and
 * stores them in the fragment arguments, so the key strings must match on both sides.
 */
package com.dorlano.intermediaryrenting.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.RentProvinceListFragment;

/**
 * 租房省份
 */
@Route(path = "/RentHandProvince/activity")
public class RentProvinceActivity extends FragmentContainerActivity {

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        super.initEventAndData(savedInstanceState);
    }

    public static void gotoRentHousingProvinceActivity(Context context, String provinceId, String titleName, int type) {
        // The int parameter named type is sent under the AREA_ID key, and getRootFragment reads it
        // back under that key.
        ARouter.getInstance().build("/RentHandProvince/activity").withInt("AREA_ID", type)
                .withString("PROVINCE_ID", provinceId)
                .withString("TITLE_ID", titleName).navigation(context);
    }

    @Override
    protected Fragment getRootFragment() {

        String provinceId = getIntent().getStringExtra("PROVINCE_ID");
        String title = getIntent().getStringExtra("TITLE_ID");
        // A missing AREA_ID yields 0, while absent strings come back as null and are stored as
        // null.
        int type = getIntent().getIntExtra("AREA_ID", 0);
        RentProvinceListFragment rentHandProvinceFragment = new RentProvinceListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PROVINCE_ID", provinceId);
        bundle.putString("TITLE_ID", title);
        bundle.putInt("AREA_ID", type);
        rentHandProvinceFragment.setArguments(bundle);
        return rentHandProvinceFragment;


    }



}
