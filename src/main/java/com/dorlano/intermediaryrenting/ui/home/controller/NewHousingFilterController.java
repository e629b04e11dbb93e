/*
 * Drives the filter bar for new housing listings: clicking a filter label highlights it and opens
 * a popup window anchored to it, and dismissing any popup restores the four visible labels. Each
 * popup is built on first use and then kept, so its choices survive between openings and can be
 * read later. getSearchMap gathers those choices into query parameters, skipping any popup that
 * was never opened and any filter left at its empty value. The caller passes one OnPopListener,
 * which is forwarded to every popup when it is created.
 */
package com.dorlano.intermediaryrenting.ui.home.controller;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.ui.home.popwindow.NewPriceTypePopupWindows;
import com.dorlano.intermediaryrenting.ui.home.popwindow.PaixuPopupWindows;
import com.dorlano.intermediaryrenting.ui.home.popwindow.RegionTypePopupWindows;
import com.dorlano.intermediaryrenting.ui.home.popwindow.RoomTypePopupWindows;
import com.dorlano.intermediaryrenting.ui.home.popwindow.model.MianjiTypePopupWindows;
import com.dorlano.intermediaryrenting.util.ResourceUtils;

import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * Acts as the dismiss listener for every popup it creates and as the click listener for every
 * label.
 */
public class NewHousingFilterController extends BasePopupWindow.OnDismissListener implements View.OnClickListener {

    private final TextView mTvPrice;

    private final TextView mTvPaixu;
    private final TextView mTvRegion;
    private final TextView mTvRoomType;
    private final TextView mTvMianji;
    /**
     * Only Selected is tested in changeViewStatus; any other value, UnSelected included, gives the
     * idle look.
     */
    private final int Selected = 0;
    private final int UnSelected = 1;
    private NewPriceTypePopupWindows mPriceTypePopupWindows;
    private PaixuPopupWindows mPaixuTypePopupWindows;
    private RegionTypePopupWindows mRegionTypePopupWindows;
    private RoomTypePopupWindows mRoomTypePopupWindows;
    private MianjiTypePopupWindows mMianjiTypePopupWindows;
    private final FragmentActivity mActivity;

    public OnPopListener getOnPopListener() {
        return mOnPopListener;
    }

    public void setOnPopListener(OnPopListener onPopListener) {
        mOnPopListener = onPopListener;
    }

    /**
     * Replacing this after a popup exists does not reach that popup, because each popup is handed
     * the listener only when it is created.
     */
    public OnPopListener mOnPopListener;

    public NewHousingFilterController(TextView tvPaixu, TextView tvPrice, TextView tvRegion, TextView tvRoomType, TextView tvMianji, FragmentActivity activity, OnPopListener onPopListener) {
        mTvPrice = tvPrice;
        mTvPaixu = tvPaixu;
        mTvRegion = tvRegion;
        mTvRoomType = tvRoomType;
        mTvMianji = tvMianji;
        this.mActivity = activity;
        mOnPopListener = onPopListener;
        // The sort label is hidden from the start, so it cannot be tapped, its popup does not open
        // from this bar, and onDismiss does not reset it.
        mTvPaixu.setVisibility(View.GONE);
        initListener();

    }


    private void initListener() {
        mTvPrice.setOnClickListener(this);
        mTvRegion.setOnClickListener(this);
        mTvRoomType.setOnClickListener(this);
        if (mTvPaixu != null) {
            mTvPaixu.setOnClickListener(this);
        }
        mTvMianji.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case highlights the label before showing its popup, so the label stays highlighted
        // until onDismiss resets it.
        switch (v.getId()) {
            case R.id.tv_paixu:
                changeViewStatus(mTvPaixu, Selected);
                showPaixuPopWindows(mTvPaixu);
                break;
            case R.id.tv_price:
                changeViewStatus(mTvPrice, Selected);
                showPricePopWindows(mTvPrice);
                break;
            case R.id.tv_region:
                changeViewStatus(mTvRegion, Selected);
                showRegionPopWindows(mTvRegion);
                break;
            case R.id.tv_room_type:
                changeViewStatus(mTvRoomType, Selected);
                showRoomPopWindows(mTvRoomType);
                break;
            case R.id.tv_mianji:
                changeViewStatus(mTvMianji, Selected);
                showMianjiPopWindows(mTvMianji);
                break;
            default:
                break;
        }
    }

    private void showPaixuPopWindows(TextView viewById) {

        // Created once; later clicks reuse the same window and the selections it holds.
        if (mPaixuTypePopupWindows == null) {

            mPaixuTypePopupWindows = new PaixuPopupWindows(mActivity);
            mPaixuTypePopupWindows.setOnDismissListener(this);
            mPaixuTypePopupWindows.setOnPopListener(mOnPopListener);
        }
        // The popup is anchored to the label that was clicked.
        mPaixuTypePopupWindows.showPopupWindow(viewById);
    }

    private void showMianjiPopWindows(TextView viewById) {
        if (mMianjiTypePopupWindows ==null){
            mMianjiTypePopupWindows = new MianjiTypePopupWindows(mActivity);
            mMianjiTypePopupWindows.setOnDismissListener(this);
            mMianjiTypePopupWindows.setOnPopListener(mOnPopListener);
        }
        mMianjiTypePopupWindows.showPopupWindow(viewById);
    }

    private void showRegionPopWindows(TextView viewById) {
        if (mRegionTypePopupWindows == null) {
            mRegionTypePopupWindows = new RegionTypePopupWindows(mActivity);
            mRegionTypePopupWindows.setOnDismissListener(this);
            mRegionTypePopupWindows.setOnPopListener(mOnPopListener);
        }
        mRegionTypePopupWindows.showPopupWindow(viewById);
    }

    private void showPricePopWindows(TextView viewById) {
        if (mPriceTypePopupWindows == null) {
            mPriceTypePopupWindows = new NewPriceTypePopupWindows(mActivity);
            mPriceTypePopupWindows.setOnDismissListener(this);
            mPriceTypePopupWindows.setOnPopListener(mOnPopListener);
        }
        mPriceTypePopupWindows.showPopupWindow(viewById);
    }

    private void showRoomPopWindows(TextView viewById) {
        if (mRoomTypePopupWindows == null) {
            mRoomTypePopupWindows = new RoomTypePopupWindows(mActivity);
            mRoomTypePopupWindows.setOnPopListener(mOnPopListener);
            mRoomTypePopupWindows.setOnDismissListener(this);
        }
        mRoomTypePopupWindows.showPopupWindow(viewById);
    }

    /**
     * Selected gives the primary colour with an up arrow; anything else gives black text with a
     * down arrow.
     */
    private void changeViewStatus(TextView textView, int Type) {
        if (Type == Selected) {
            textView.setTextColor(ResourceUtils.getColor(textView.getContext(), R.color.colorPrimary));
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_up_gray_24dp, 0);
        } else {
            textView.setTextColor(ResourceUtils.getColor(textView.getContext(), R.color.text_black_main));
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_down_gray_24dp, 0);
        }

    }

    @Override
    public void onDismiss() {
        changeViewStatus(mTvRoomType, UnSelected);
        changeViewStatus(mTvRegion, UnSelected);
        changeViewStatus(mTvPrice, UnSelected);
        changeViewStatus(mTvMianji, UnSelected);
    }

    public interface OnSelectClickListener{

    }
    /**
     * Builds a fresh map on each call; every section is skipped while its popup is still null, so
     * with no popup ever opened the map is empty.
     */
    public Map<String,String> getSearchMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        if (mRoomTypePopupWindows != null) {
            String room1 = mRoomTypePopupWindows.getRoom1();
            // A room value of "-1" is left out of the map; any other string is sent as room1.
            if (!(room1.equals("-1"))) {
                hashMap.put("room1", room1);
            }
        }

        if (mPriceTypePopupWindows != null) {
            String lowPrice = mPriceTypePopupWindows.getLowPrice();
            String highPrice = mPriceTypePopupWindows.getHighPrice();
            // If either bound is non-empty both keys are put, so low "100" and high "" yield
            // beginUnitPrice=100 and endUnitPrice with an empty value.
            if (!highPrice.equals("") || !lowPrice.equals("")) {
                hashMap.put("beginUnitPrice", lowPrice);
                hashMap.put("endUnitPrice", highPrice);
            }
        }

        if (mRegionTypePopupWindows != null) {
            // An empty province string adds nothing.
            if (!mRegionTypePopupWindows.getProvince().equals(""))
                hashMap.put("province", mRegionTypePopupWindows.getProvince());
        }
        if (mMianjiTypePopupWindows != null) {
            String lowMianji = mMianjiTypePopupWindows.getLowMianji();
            String highMianji = mMianjiTypePopupWindows.getHighMianji();
            // Same rule as price: one non-empty bound puts both area keys, the other possibly
            // empty.
            if (!lowMianji.equals("") || !highMianji.equals("")) {
                hashMap.put("beginAcreage", lowMianji);
                hashMap.put("endAcreage", highMianji);
            }
        }
        return hashMap;
    }
}
