/*
 * Shows a popup whose content hosts a FavoriteListFragment, found by id through the
 * FragmentManager passed in. House type and id are passed to the fragment through its public
 * fields. If no user is logged in, construction also starts the login screen, but the popup object
 * is still built. getDataSize and updateData delegate straight to that fragment.
 */
package com.dorlano.intermediaryrenting.ui.home.popwindow;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.MyUDID;
import com.dorlano.intermediaryrenting.ui.home.adapter.ShouCangListClickAdapter;
import com.dorlano.intermediaryrenting.ui.home.fragment.FavoriteListFragment;
import com.dorlano.intermediaryrenting.ui.my.LoginActivity;

import razerdp.basepopup.BasePopupWindow;

public class ShouCangTypePopupWindows extends BasePopupWindow {

    private Context mContext;
    private ShouCangListClickAdapter mAdapter;
    private int mHouseId, mType;
    private Activity mActivity;
    private FavoriteListFragment favoriteFragment;



    public ShouCangTypePopupWindows(Context context, int type, int houseId, FragmentManager fragmentManager) {
        super(context);

        mContext = getContext();
        mHouseId = houseId;
        mType = type;

        // The caller must pass a FragmentManager that holds R.id.pop_favoriteList_fragment. The
        // cast assumes the fragment is a FavoriteListFragment, and the next two lines assume it
        // was found.
        favoriteFragment = (FavoriteListFragment) fragmentManager.findFragmentById(R.id.pop_favoriteList_fragment);
        favoriteFragment.type = type;
        favoriteFragment.houseId =houseId;

        // The login check runs after the fragment is set up, and the constructor neither waits for
        // nor reacts to the login result.
        if (!MyUDID.isUserLogIn()) {
            LoginActivity.gotoLoginActivity(mContext, 0);
        }
    }

    /**
     * Returns the count held by the fragment.
     */
    public int getDataSize() {
        FavoriteListFragment fragment = (FavoriteListFragment) favoriteFragment;
        return fragment.getDataSize();
    }

    /**
     * Asks the fragment to reload its favorites.
     */
    public void updateData() {
        FavoriteListFragment fragment = (FavoriteListFragment) favoriteFragment;
        fragment.updateFavorite();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_menu_shoucang_rv);
    }

    private void addLayoutAnimation(ViewGroup linearLayout) {
        Animation slideout = AnimationUtils.loadAnimation(mContext,
                R.anim.slide_out_to_left);
        LayoutAnimationController controller = new LayoutAnimationController(slideout);
        controller.setDelay(0.30f);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        linearLayout.setLayoutAnimation(controller);
        linearLayout
                .setLayoutAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }
                });

    }

    private void hideBottomLayout() {
    }

    private void showBottomLayout() {
    }

}
