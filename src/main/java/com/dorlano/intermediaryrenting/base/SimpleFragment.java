/*
 * Hosts a layout in a support fragment. onAttach records the context, onCreateView inflates
 * getLayoutId, onViewCreated binds the views and calls initEventAndData, and onDestroyView unbinds
 * them. The three status bar presets all go through setStatusBar, which changes the host
 * activity's window and does nothing before Lollipop or while detached.
 */
package com.dorlano.intermediaryrenting.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the fragments without a presenter: inflates getLayoutId, binds the views and hands over
 * to initEventAndData. Also holds the status bar styles the screens switch between.
 */
public abstract class SimpleFragment extends Fragment {

    protected View mView;
    protected Activity mActivity;
    protected Context mContext;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast assumes the host context is an Activity; any other context throws
        // ClassCastException here.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With attachToRoot false the inflated layout itself is returned, and adding it to the
        // container is left to the fragment manager.
        mView = inflater.inflate(getLayoutId(), container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs here, after the view exists, so initEventAndData can already use the bound
        // fields.
        mUnBinder = ButterKnife.bind(this, view);
        initEventAndData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnBinder is set only in onViewCreated, so this expects that call to have happened.
        // Unbinding nulls the bound fields, so a fragment that outlives its view keeps none of the
        // old views.
        mUnBinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();

    /**
     * White status bar with dark icons, content below it.
     */
    protected void changeStatusBarLightWhite() {
        setStatusBar(Color.WHITE, true, false);
    }

    /**
     * Light gray status bar with dark icons, content below it.
     */
    protected void changeStatusBarLightgray() {
        setStatusBar(Color.LTGRAY, true, false);
    }

    /**
     * Transparent status bar over the content.
     */
    protected void changeStatusBarTransLate() {
        // Example: this gives TRANSPARENT, and the flags become LAYOUT_FULLSCREEN | LAYOUT_STABLE
        // without LIGHT_STATUS_BAR.
        setStatusBar(Color.TRANSPARENT, false, true);
    }

    private void setStatusBar(int color, boolean darkIcons, boolean underContent) {
        Activity activity = getActivity();
        // setStatusBarColor needs API 21. Below that, or with no activity, every preset is a
        // no-op.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // A translucent status bar ignores the color set below. Clearing that flag and asking to
        // draw the bar background is what lets setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // Starts from zero, so each call replaces every system UI flag set before, including flags
        // set elsewhere.
        int flags = View.SYSTEM_UI_FLAG_VISIBLE;
        if (underContent) {
            // Content extends under the status bar, and LAYOUT_STABLE keeps the insets the same
            // whether the bar shows or not.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        // Dark icons exist only from API 23, so on 21 and 22 a white or gray bar keeps light
        // icons.
        if (darkIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
