/*
 * Hosts a MapFindRoomFragment in one of two modes, chosen by an int extra under the key held in
 * TYPE_MAP. gotoMapFindRoomActivity sends -1 and gotoxialvpuMapFindRoomActivity sends 1.
 * getRootFragment reads the value and passes it to the fragment under the same key.
 */
package com.dorlano.intermediaryrenting.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.MapFindRoomFragment;
import com.dorlano.intermediaryrenting.util.BundleUtils;

@Route(path = "/mapFind/activity")
public class MapFindRoomActivity extends FragmentContainerActivity {
    public static String TYPE_MAP = "IS_XIALVPU";
    public static void gotoMapFindRoomActivity(Context context) {
        ARouter.getInstance()
                .build("/mapFind/activity")
                .withInt(TYPE_MAP,-1)
                .navigation(context);
    }
    public static void gotoxialvpuMapFindRoomActivity(Context context) {
        ARouter.getInstance()
                .build("/mapFind/activity")
                .withInt(TYPE_MAP,1)
                .navigation(context);
    }
    @Override
    protected Fragment getRootFragment() {
        // The default here is also -1, so a launch without the extra acts like
        // gotoMapFindRoomActivity.
        int isLvpu = getIntent().getIntExtra(TYPE_MAP,-1);
        Bundle bundle = BundleUtils.putSingleIntArgs(TYPE_MAP,isLvpu);
        MapFindRoomFragment fragment = new MapFindRoomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
