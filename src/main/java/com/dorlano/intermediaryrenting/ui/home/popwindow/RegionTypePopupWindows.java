/*
 * Puts a region picker in a popup. The constructor finds four RecyclerViews and a LinearLayout and
 * hands them to a RegionPopupWindowsController, which holds the selection state. Pressing confirm
 * calls the listener's onRegionSelect and then closes the popup. Callers read the chosen province
 * through getProvince, which forwards to the controller.
 */
package com.dorlano.intermediaryrenting.ui.home.popwindow;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.ui.home.controller.OnPopListener;
import com.dorlano.intermediaryrenting.ui.home.popwindow.controller.RegionPopupWindowsController;

import razerdp.basepopup.BasePopupWindow;

public class RegionTypePopupWindows extends BasePopupWindow implements View.OnClickListener {

    private final RecyclerView mRvRegion, mRvNearBy, mRvArea, mRvTwon;
    private final LinearLayout mLLContent;
    private final TextView mTvConfirm;
    /**
     * Owns the region lists and what is selected in them; this class only reads the province from
     * it.
     */
    private final RegionPopupWindowsController mRegionPopupWindowsController;
    private OnPopListener mOnPopListener;

    public RegionTypePopupWindows(Context context) {
        super(context);

        mRvRegion = findViewById(R.id.rv_region);
        mRvNearBy = findViewById(R.id.rv_nearby);
        mRvArea = findViewById(R.id.rv_area);
        mRvTwon = findViewById(R.id.rv_town);
        mLLContent = findViewById(R.id.ll_region);

        setBackground(R.drawable.popupback);

        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvConfirm.setOnClickListener(this);

        // Created last because it receives the views found above.
        mRegionPopupWindowsController = new RegionPopupWindowsController(mRvRegion, mRvNearBy, mRvArea, mRvTwon, mLLContent, context);
    }

    /**
     * Forwards to the controller, so the result reflects the controller's state at call time.
     */
    public String getProvince(){
        return mRegionPopupWindowsController.getProvince();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            Log.e("provice","数据为空"+mRegionPopupWindowsController.getProvince());
            // The listener runs before dismissal, the opposite order from the price popups.
            // setOnPopListener must have been called before confirm is pressed.
            mOnPopListener.onRegionSelect();
            callDismissAtOnce();
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_menu_region_type_rv);
    }

    public void setOnPopListener(OnPopListener onPopListener) {
        mOnPopListener = onPopListener;
    }
}
