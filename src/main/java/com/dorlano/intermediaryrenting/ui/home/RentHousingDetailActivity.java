/*
 * Routed rental detail screen that moves one house id from gotoRentHandHousingActivity into the
 * arguments of a RentHandHousingDetailFragment. The launcher writes HOUSE_ID and getRootFragment
 * reads the same key, so both sides must agree.
 */
package com.dorlano.intermediaryrenting.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.RentHandHousingDetailFragment;
import com.dorlano.intermediaryrenting.util.BundleUtils;

/**
 * 租房二手房详情
 */
@Route(path = "/rentHandHousingDetail/activity")
public class RentHousingDetailActivity extends FragmentContainerActivity {

    public static void gotoRentHandHousingActivity(Context context, int houseId) {

        // Only the HOUSE_ID int is sent, and the route path must equal the @Route value.
        ARouter.getInstance().build("/rentHandHousingDetail/activity").withInt("HOUSE_ID", houseId).navigation(context);

    }



    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        super.initEventAndData(savedInstanceState);
    }

    @Override
    protected Fragment getRootFragment() {
        // A missing HOUSE_ID becomes -1 in the fragment arguments, for example when the screen is
        // reached by path without extras.
        Bundle bundle = BundleUtils.putSingleIntArgs("HOUSE_ID", getIntent()
                .getIntExtra("HOUSE_ID", -1));

        RentHandHousingDetailFragment rentHandHousingDetailFragment = new RentHandHousingDetailFragment();
        rentHandHousingDetailFragment.setArguments(bundle);
        return rentHandHousingDetailFragment;
    }




}
