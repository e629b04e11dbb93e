/*
 * Opens a DetailVideoFragment for a single video URL at the ARouter path /detailVideo/activity.
 * The launcher sends the URL as the VIDEO_URL extra, and getRootFragment passes it on as a
 * fragment argument.
 */
package com.dorlano.intermediaryrenting.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.DetailVideoFragment;
import com.dorlano.intermediaryrenting.util.BundleUtils;

@Route(path = "/detailVideo/activity")
public class DetailVideoActivity extends FragmentContainerActivity {

    @Override
    protected Fragment getRootFragment() {
        String url = getIntent().getStringExtra("VIDEO_URL");
        // Writes the received URL to the log at error level each time the fragment is created.
        Log.e("url", url);
        DetailVideoFragment detailVideoFragment = new DetailVideoFragment();
        // The URL reaches the fragment under the same VIDEO_URL key it came in with.
        Bundle bundle = BundleUtils.putSingleStringArgs("VIDEO_URL", url);
        detailVideoFragment.setArguments(bundle);
        return detailVideoFragment;
    }

    public static void gotoDetailVideoActivity(Context context, String url) {
        ARouter.getInstance()
                .build("/detailVideo/activity")
                .withString("VIDEO_URL", url)
                .navigation(context);
    }
}
