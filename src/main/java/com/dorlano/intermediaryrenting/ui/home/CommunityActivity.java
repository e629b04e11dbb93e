/*
 * Hosts a CommunityDetailFragment for one community at the ARouter path /community/activity. The
 * launcher sends the community id under COMMUNITY_ID. getRootFragment reads it from the intent and
 * puts it into the fragment's arguments under the same key.
 */
package com.dorlano.intermediaryrenting.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.CommunityDetailFragment;
import com.dorlano.intermediaryrenting.util.BundleUtils;

@Route(path = "/community/activity")
public class CommunityActivity extends FragmentContainerActivity {
    public static void gotoCommunityActivity(Context context,int communityId){
        // The path given to build must match the @Route value, or navigation reaches nothing.
        ARouter.getInstance()
                .build("/community/activity")
                .withInt("COMMUNITY_ID",communityId)
                .navigation(context);
    }
    @Override
    protected Fragment getRootFragment() {
        // A launch without the extra gives the fragment -1 as its community id.
        int communityId = getIntent().getIntExtra("COMMUNITY_ID",-1);
        Bundle bundle = BundleUtils.putSingleIntArgs("COMMUNITY_ID",communityId);
        CommunityDetailFragment fragment = new CommunityDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        super.initEventAndData(savedInstanceState);
    }
}
