/*
 * Hosts a MapDetailFragment for one map point, given as two doubles x and y. The launcher sends
 * them as the MAP_X and MAP_Y extras. getRootFragment copies them into the fragment's arguments
 * under the same keys.
 */
package com.dorlano.intermediaryrenting.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.MapDetailFragment;

@Route(path = "/map/activity")
public class MapDetailActivity extends FragmentContainerActivity {

    public static void gotoMapDetailActivity(Context context,double x,double y){
        // Coordinates travel as doubles, and the @Route path must match this string.
        ARouter.getInstance()
                .build("/map/activity")
                .withDouble("MAP_X",x)
                .withDouble("MAP_Y",y)
                .navigation(context);
    }
    @Override
    protected Fragment getRootFragment() {
        // A missing coordinate becomes -1.0. Reading y before x has no effect on the result.
        double y = getIntent().getDoubleExtra("MAP_Y",-1);
        double x = getIntent().getDoubleExtra("MAP_X",-1);
        Bundle bundle = new Bundle();
        bundle.putDouble("MAP_X",x);
        bundle.putDouble("MAP_Y",y);
        MapDetailFragment fragment = new MapDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        super.initEventAndData(savedInstanceState);
    }
}
