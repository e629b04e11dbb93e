/*
 * Routed screen that forwards three launch values into a NewHouseistFragment.
 * gotoNewHousingProvinceActivity puts the province id, the title and an int into the route under
 * PROVINCE_ID, TITLE_ID and AREA_ID. getRootFragment reads the same keys back from the intent and
 * copies them into the fragment arguments, so both methods must use identical key strings.
 */
package com.dorlano.intermediaryrenting.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.NewHouseistFragment;

/**
 * 新房省份
 */
@Route(path = "/NewHouseHandProvince/activity")
public class NewHouseProvinceActivity extends FragmentContainerActivity {

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        super.initEventAndData(savedInstanceState);
    }

    public static void gotoNewHousingProvinceActivity(Context context, String provinceId, String titleName, int type) {
        // The int parameter is named type but travels under the AREA_ID key, and is read back
        // under that key.
        ARouter.getInstance().build("/NewHouseHandProvince/activity").withInt("AREA_ID", type)
                .withString("PROVINCE_ID", provinceId)
                .withString("TITLE_ID", titleName).navigation(context);
    }

    @Override
    protected Fragment getRootFragment() {

        String provinceId = getIntent().getStringExtra("PROVINCE_ID");
        String title = getIntent().getStringExtra("TITLE_ID");
        // A missing AREA_ID yields 0, and missing strings read as null and are passed on as null.
        int type = getIntent().getIntExtra("AREA_ID", 0);
        NewHouseistFragment newHouseProvinceFragment = new NewHouseistFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PROVINCE_ID", provinceId);
        bundle.putString("TITLE_ID", title);
        bundle.putInt("AREA_ID", type);
        newHouseProvinceFragment.setArguments(bundle);
        return newHouseProvinceFragment;


    }


}
