/*
 * Opens a LiulangjiluAndShoucangListFragment, configured by two int extras, type and favorite id.
 * The launcher writes both under the TYPE and FavoriteId keys. getRootFragment copies them into a
 * new Bundle under the same keys.
 */
package com.dorlano.intermediaryrenting.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.ui.home.fragment.LiulangjiluAndShoucangListFragment;

@Route(path = "/LiulanjiluAndShouCang/activity")
public class LiulanjiluAndShoucangActivity extends FragmentContainerActivity {

    /**
     * These static keys name both the intent extras and the fragment arguments, so the sender and
     * the fragment must agree on them.
     */
    public static String FavoriteId = "FavoriteId";

    public static String TYPE = "TYPE";

    public static void gotoLiulanjiluAndShoucangActivity(Context context, int type,int favoriteId) {
        ARouter.getInstance().build("/LiulanjiluAndShouCang/activity").withInt(TYPE, type).withInt(FavoriteId,favoriteId).navigation(context);
    }

    @Override
    protected Fragment getRootFragment() {
        // If either extra is missing, its value becomes -1 and is forwarded that way.
        int type = getIntent().getIntExtra(TYPE, -1);
        int favoriteId = getIntent().getIntExtra(FavoriteId,-1);
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putInt(FavoriteId, favoriteId);
        // The local name aside, this is the list fragment, and it receives both ints as arguments.
        LiulangjiluAndShoucangListFragment detailVideoFragment = new LiulangjiluAndShoucangListFragment();
        detailVideoFragment.setArguments(bundle);

        return detailVideoFragment;
    }


    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        super.initEventAndData(savedInstanceState);
    }
}
