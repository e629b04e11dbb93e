/*
 * Hosts an AreaInformationFragment for one area at the ARouter path
 * /areaHousingInformation/activity. The launcher sends the area id as the AREA_ID extra.
 * getRootFragment copies that value into the fragment's arguments under the same key.
 */
package com.dorlano.intermediaryrenting.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.AreaInformationFragment;
import com.dorlano.intermediaryrenting.util.BundleUtils;

@Route(path = "/areaHousingInformation/activity")
public class AreaInformationActivity extends FragmentContainerActivity {
    public static void gotoAreaInformationActivity(Context context,int areaId){
        // The path string has to match the @Route annotation exactly, or ARouter cannot find this
        // activity.
        ARouter.getInstance()
                .build("/areaHousingInformation/activity")
                .withInt("AREA_ID",areaId)
                .navigation(context);
    }
    @Override
    protected Fragment getRootFragment() {
        // Without the extra, the area id becomes -1 and is forwarded as is.
        int areaId = getIntent().getIntExtra("AREA_ID",-1);
        Bundle bundle = BundleUtils.putSingleIntArgs("AREA_ID",areaId);
        AreaInformationFragment fragment = new AreaInformationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        super.initEventAndData(savedInstanceState);
    }
}
