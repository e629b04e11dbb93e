/*
 * Routed screen that forwards three launch values into a SecondProvinceListFragment.
 * gotoSecondHousingProvinceActivity puts the province id, the title and an int into the route
 * under PROVINCE_ID, TITLE_ID and AREA_ID. getRootFragment reads those same keys back from the
 * intent and copies them into the fragment arguments, so the key strings on both sides must stay
 * identical.
 */
package com.dorlano.intermediaryrenting.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.SecondProvinceListFragment;

/**
 * 二手房省份
 */
@Route(path = "/SecondHandProvince/activity")
public class SecondProvinceActivity extends FragmentContainerActivity {

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        super.initEventAndData(savedInstanceState);
    }

    public static void gotoSecondHousingProvinceActivity(Context context, String provinceId, String titleName, int type) {
        // The int parameter called type is carried under AREA_ID and read back under that key.
        ARouter.getInstance().build("/SecondHandProvince/activity").withInt("AREA_ID", type)
                .withString("PROVINCE_ID", provinceId)
                .withString("TITLE_ID", titleName).navigation(context);
    }

    @Override
    protected Fragment getRootFragment() {

        String provinceId = getIntent().getStringExtra("PROVINCE_ID");
        String title = getIntent().getStringExtra("TITLE_ID");
        // A missing AREA_ID gives 0, and absent strings are null and stay null in the bundle.
        int type = getIntent().getIntExtra("AREA_ID", 0);
        SecondProvinceListFragment secondHandProvinceFragment = new SecondProvinceListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PROVINCE_ID", provinceId);
        bundle.putString("TITLE_ID", title);
        bundle.putInt("AREA_ID", type);
        secondHandProvinceFragment.setArguments(bundle);
        return secondHandProvinceFragment;


    }



}
