/*
 * Routed screen that passes a single string from its launcher to an OldAreaPicListFragment. The
 * same TYPE_PIC key is used on the route and on the fragment arguments.
 */
package com.dorlano.intermediaryrenting.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.OldAreaPicListFragment;

@Route(path = "/oldAreaPicList/activity")
public class OldAreaPicListActivity extends FragmentContainerActivity {
    /**
     * Key shared by gotoOldAreaPicListActivity and getRootFragment, so its value ties sender and
     * receiver together.
     */
    public static String TYPE_PIC = "TYPE_PIC";


    public static void gotoOldAreaPicListActivity(Context context,String typePic){
        ARouter.getInstance().build("/oldAreaPicList/activity")
                .withString(TYPE_PIC,typePic)
                .navigation(context);


    }

    @Override
    protected Fragment getRootFragment() {
        // Null when no TYPE_PIC extra was sent, and then stored as null in the fragment arguments.
        String getTypePic = getIntent().getStringExtra(TYPE_PIC);
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_PIC,getTypePic);
        OldAreaPicListFragment oldAreaPicListFragment = new OldAreaPicListFragment();
        oldAreaPicListFragment.setArguments(bundle);
        return oldAreaPicListFragment;
    }
}
