/*
 * Drives the filter bar for rental listings: clicking any of six labels highlights it and opens a
 * popup anchored to it, and any popup's dismissal returns all six labels to their idle look.
 * Popups are created on first click and kept, so getSearchMap can read their current choices into
 * query parameters. Compared with the new-housing bar, the sort label stays visible, the price
 * keys are rental bounds, and a "more" popup adds elevator, renovation, type, build-number and
 * level keys, with its label shown only to one account type.
 */
package com.dorlano.intermediaryrenting.ui.home.controller;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.ui.home.popwindow.GengduoTypePopupWindows;
import com.dorlano.intermediaryrenting.ui.home.popwindow.PaixuPopupWindows;
import com.dorlano.intermediaryrenting.ui.home.popwindow.RegionTypePopupWindows;
import com.dorlano.intermediaryrenting.ui.home.popwindow.RentPriceTypePopupWindows;
import com.dorlano.intermediaryrenting.ui.home.popwindow.RoomTypePopupWindows;
import com.dorlano.intermediaryrenting.ui.home.popwindow.model.MianjiTypePopupWindows;
import com.dorlano.intermediaryrenting.util.ResourceUtils;

import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * Serves as click listener for all six labels and dismiss listener for all six popups.
 */
public class RentHousingFilterController extends BasePopupWindow.OnDismissListener implements View.OnClickListener {

    private final TextView mTvPrice;

    private final TextView mTvPaixu;
    private final TextView mTvRegion;
    private final TextView mTvRoomType;
    private final TextView mTvMianji;
    private final int Selected = 0;
    private final int UnSelected = 1;
    private RentPriceTypePopupWindows mPriceTypePopupWindows;
    private PaixuPopupWindows mPaixuPopupWindows;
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
     * As in the new-housing controller, each popup gets this listener only at creation, so a later
     * setOnPopListener call does not reach popups that already exist.
     */
    public OnPopListener mOnPopListener;
    private final TextView mTvGengduo;

    /**
     * Every label argument must be non-null, since initListener sets a click listener on all six
     * without checks; the sort label comes last, after the more label.
     */
    public RentHousingFilterController( TextView tvPrice, TextView tvRegion, TextView tvRoomType, TextView tvMianji, FragmentActivity activity, OnPopListener onPopListener, TextView tvGengduo, TextView paixu) {
        mTvPrice = tvPrice;
        mTvRegion = tvRegion;
        mTvRoomType = tvRoomType;
        mTvMianji = tvMianji;
        this.mActivity = activity;
        this.mTvPaixu = paixu;
        this.mOnPopListener = onPopListener;
        this.mTvGengduo = tvGengduo;
        initListener();
        // The more label is hidden unless the account type is 1; its click listener was already
        // set, but a gone view cannot be tapped, so its popup does not open for other accounts.
        if (App.getInstance().getAccounttype() != 1) {
            mTvGengduo.setVisibility(View.GONE);
        }


    }


    private void initListener() {
        mTvPrice.setOnClickListener(this);
        mTvRegion.setOnClickListener(this);
        mTvRoomType.setOnClickListener(this);
        mTvMianji.setOnClickListener(this);
        mTvGengduo.setOnClickListener(this);
        mTvPaixu.setOnClickListener(this);
    }

    public interface OnSelectClickListener {

    }

    @Override
    public void onClick(View v) {
        // Each case highlights its label first; the highlight lasts until some popup is dismissed.
        switch (v.getId()) {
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
            case R.id.tv_gengduo:
                changeViewStatus(mTvGengduo, Selected);
                showGengduoPopWindows(mTvGengduo);
                break;
            case R.id.tv_paixu:
                changeViewStatus(mTvPaixu, Selected);
                showPaixuPopWindows(mTvPaixu);
                break;
            default:
                break;
        }
    }

    /**
     * Like the other popups, null until the more label is first clicked, which makes getSearchMap
     * skip its filters.
     */
    private GengduoTypePopupWindows mGengduoTypePopupWindows;

    private void showPaixuPopWindows(TextView tvPaixu) {
        // Built once and reused so the chosen sort order persists between openings.
        if (mPaixuPopupWindows == null) {
            mPaixuPopupWindows = new PaixuPopupWindows(mActivity);
            mPaixuPopupWindows.setOnDismissListener(this);
            mPaixuPopupWindows.setOnPopListener(mOnPopListener);
        }
        mPaixuPopupWindows.showPopupWindow(tvPaixu);
    }

    private void showGengduoPopWindows(TextView tvGengduo) {
        // Created once and kept, like the sort popup, so its choices remain readable by
        // getSearchMap.
        if (mGengduoTypePopupWindows == null) {
            mGengduoTypePopupWindows = new GengduoTypePopupWindows(mActivity);
            mGengduoTypePopupWindows.setOnDismissListener(this);
            mGengduoTypePopupWindows.setOnPopListener(mOnPopListener);
        }
        mGengduoTypePopupWindows.showPopupWindow(tvGengduo);
    }

    private void showMianjiPopWindows(TextView viewById) {
        if (mMianjiTypePopupWindows == null) {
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
            mPriceTypePopupWindows = new RentPriceTypePopupWindows(mActivity);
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
     * Selected means primary colour and an up arrow; UnSelected or any other value gives black
     * text and a down arrow.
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
        changeViewStatus(mTvGengduo, UnSelected);
        changeViewStatus(mTvPaixu, UnSelected);
    }

    /**
     * Returns a new map each call, built only from popups that exist; entries from later sections
     * overwrite earlier ones with the same key.
     */
    public Map<String, String> getSearchMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        if (mRoomTypePopupWindows != null) {
            String room1 = mRoomTypePopupWindows.getRoom1();
            // A "-1" room choice is omitted; anything else is sent as room1.
            if (!(room1.equals("-1"))) {
                hashMap.put("room1", room1);
            }
        }

        if (mPriceTypePopupWindows != null) {
            String lowPrice = mPriceTypePopupWindows.getLowPrice();
            String highPrice = mPriceTypePopupWindows.getHighPrice();
            // Both rental bounds are put when either is non-empty, e.g. low "" and high "3000"
            // give beginRental empty and endRental 3000.
            if (!highPrice.equals("") || !lowPrice.equals("")) {
                hashMap.put("beginRental", lowPrice);
                hashMap.put("endRental", highPrice);
            }
        }

        // An empty province adds nothing.
        if (mRegionTypePopupWindows != null) {
            if (!mRegionTypePopupWindows.getProvince().equals(""))
                hashMap.put("province", mRegionTypePopupWindows.getProvince());
        }
        // Area bounds follow the same either-non-empty rule, under beginAcreage and endAcreage.
        if (mMianjiTypePopupWindows != null) {
            String lowMianji = mMianjiTypePopupWindows.getLowMianji();
            String highMianji = mMianjiTypePopupWindows.getHighMianji();
            if (!lowMianji.equals("") || !highMianji.equals("")) {
                hashMap.put("beginAcreage", lowMianji);
                hashMap.put("endAcreage", highMianji);
            }
        }

        // The more popup's values map to keys as written: getLowMianji fills beginBuildNum,
        // getHighMianji fills roomNum, getBuildNumEnd fills endBuildNum, getLouCeng fills
        // beginLevel and getLevelEnd fills endLevel.
        if (mGengduoTypePopupWindows != null) {
            String lowMianji = mGengduoTypePopupWindows.getLowMianji();
            String highMianji = mGengduoTypePopupWindows.getHighMianji();
            String buildNumEnd = mGengduoTypePopupWindows.getBuildNumEnd();
            String louCeng = mGengduoTypePopupWindows.getLouCeng();
            String levelEnd = mGengduoTypePopupWindows.getLevelEnd();
            String dianti = mGengduoTypePopupWindows.getDianti();
            String wuyeType = mGengduoTypePopupWindows.getWuyeType();
            String zhuangxiu = mGengduoTypePopupWindows.getZhuangxiu();
            // If any of the eight values is non-empty, all eight keys are put, so setting only
            // getDianti's value still sends the other seven keys with empty strings.
            if (!lowMianji.equals("") || !highMianji.equals("") || !louCeng.equals("") || !buildNumEnd.equals("") || !levelEnd.equals("") || !dianti.equals("") || !wuyeType.equals("") || !zhuangxiu.equals("")) {
                hashMap.put("elevator",dianti);
                hashMap.put("renovation",zhuangxiu);
                hashMap.put("type",wuyeType);
                hashMap.put("beginBuildNum", lowMianji);
                hashMap.put("endBuildNum", buildNumEnd);
                hashMap.put("roomNum", highMianji);
                hashMap.put("beginLevel", louCeng);
                hashMap.put("endLevel", levelEnd);

            }
        }
        if (mPaixuPopupWindows != null) {
            String sortKey = mPaixuPopupWindows.getSortKey();
            String sortValue = mPaixuPopupWindows.getSortValue();
            // The sort entry uses getSortKey as its key and is put last, so a sort key equal to an
            // earlier key such as province would replace that entry; if only the value is
            // non-empty, the key is the empty string.
            if (!sortKey.equals("") || !sortValue.equals("")) {
                hashMap.put(sortKey, sortValue);
            }
        }
        return hashMap;
    }
}
