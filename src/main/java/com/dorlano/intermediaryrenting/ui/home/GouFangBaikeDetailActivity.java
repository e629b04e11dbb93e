/*
 * Opens a GouFangBaikeFragment for one entry, given its content, title and data id. The launcher
 * sends the three values as extras under TYPE_CONTENT, TYPE_TITLE and TYPE_DATAID. getRootFragment
 * copies them into a new Bundle under the same keys for the fragment.
 */
package com.dorlano.intermediaryrenting.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.GouFangBaikeFragment;

@Route(path = "/goufangbaikeDetail/activity")
public class GouFangBaikeDetailActivity extends FragmentContainerActivity {
    /**
     * These three string constants are the extra keys, and they are reused unchanged as the
     * fragment's argument keys.
     */
    public static final String TYPE_CONTENT = "TYPE_CONTENT";
    public static final String TYPE_TITLE = "TYPE_TITLE";
    public static final String TYPE_DATAID = "TYPE_DATAID";
    public static final int TYPE_KE_HU = 0;
    public static final int TYPE_JING_JI_REN = 1;

    public static void gotoGouFangBaikeDetailActivity(Context context, String content, String title, int dataId) {
        ARouter.getInstance()
                .build("/goufangbaikeDetail/activity")
                .withString(TYPE_CONTENT, content)
                .withString(TYPE_TITLE, title)
                .withInt(TYPE_DATAID, dataId)
                .navigation(context);
    }

    @Override
    protected Fragment getRootFragment() {
        String content = getIntent().getStringExtra(TYPE_CONTENT);
        String title = getIntent().getStringExtra(TYPE_TITLE);
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_CONTENT, content);
        bundle.putString(TYPE_TITLE, title);
        // A missing data id defaults to 0, while a missing content or title is simply stored as
        // null.
        bundle.putInt(TYPE_DATAID, getIntent().getIntExtra(TYPE_DATAID, 0));

        GouFangBaikeFragment goufangbaikeFragment = new GouFangBaikeFragment();
        goufangbaikeFragment.setArguments(bundle);
        return goufangbaikeFragment;
    }
}
