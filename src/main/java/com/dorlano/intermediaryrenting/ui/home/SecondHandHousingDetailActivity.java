/*
 * Routed second-hand detail screen that moves one house id from gotoSecondHandHousingActivity into
 * a SecondHandHousingDetailFragment's arguments. The launcher writes HOUSE_ID and getRootFragment
 * reads the same key, so the two must be kept in step.
 */
package com.dorlano.intermediaryrenting.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.SecondHandHousingDetailFragment;
import com.dorlano.intermediaryrenting.util.BundleUtils;

/**
 * 二手房详情
 */
@Route(path = "/secondHandHousingDetail/activity")
public class SecondHandHousingDetailActivity extends FragmentContainerActivity {


    public static void gotoSecondHandHousingActivity(Context context, int houseId) {

        // Only the HOUSE_ID int is sent, on a path that must equal the @Route value.
        ARouter.getInstance().build("/secondHandHousingDetail/activity").withInt("HOUSE_ID", houseId).navigation(context);

    }



    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        super.initEventAndData(savedInstanceState);
    }

    @Override
    protected Fragment getRootFragment() {
        // A missing HOUSE_ID is turned into -1 in the fragment arguments, for example when the
        // screen is opened by path without extras.
        Bundle bundle = BundleUtils.putSingleIntArgs("HOUSE_ID", getIntent()
                .getIntExtra("HOUSE_ID", -1));

        SecondHandHousingDetailFragment secondHandHousingDetailFragment = new SecondHandHousingDetailFragment();
        secondHandHousingDetailFragment.setArguments(bundle);
        return secondHandHousingDetailFragment;
    }




}
