/*
 * Drives a row of six filter tabs for a second-hand housing list. A tap on a tab highlights it and
 * opens that tab's popup anchored to it; the popup is built on first use and reused afterwards, so
 * earlier choices stay. Every popup reports picks to the shared OnPopListener and reports closing
 * back to this controller, whose onDismiss resets all the tabs. getSearchMap later reads the
 * current choices from each popup already built and turns them into request parameters, so filters
 * whose popup was never opened are simply absent.
 */
package com.dorlano.intermediaryrenting.ui.home.controller;

import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.ui.home.fragment.SecondHandHousingListFragment;
import com.dorlano.intermediaryrenting.ui.home.popwindow.GengduoTypePopupWindows;
import com.dorlano.intermediaryrenting.ui.home.popwindow.PaixuPopupWindows;
import com.dorlano.intermediaryrenting.ui.home.popwindow.PriceTypePopupWindows;
import com.dorlano.intermediaryrenting.ui.home.popwindow.RegionTypePopupWindows;
import com.dorlano.intermediaryrenting.ui.home.popwindow.RoomTypePopupWindows;
import com.dorlano.intermediaryrenting.ui.home.popwindow.model.MianjiTypePopupWindows;
import com.dorlano.intermediaryrenting.util.ResourceUtils;

import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * Extends the popup library's dismiss-listener class so one instance can be registered as the
 * dismiss listener of every popup it creates, and implements the click listener shared by all six
 * tabs.
 */
public class SecondHandHousingFilterController extends BasePopupWindow.OnDismissListener implements View.OnClickListener {

    /**
     * Handed to each popup only when that popup is first built, so replacing it through
     * setOnPopListener afterwards does not reach popups that already exist.
     */
    public OnPopListener mOnPopListener;
    /**
     * Status codes for changeViewStatus; any value other than Selected is drawn as unselected.
     */
    private final int Selected = 0;
    private final int UnSelected = 1;
    /**
     * Each popup starts null and is built lazily in its show method; getSearchMap treats null as a
     * filter that was never opened.
     */
    private RoomTypePopupWindows mRoomTypePopupWindows;
    private PriceTypePopupWindows mPriceTypePopupWindows;
    private RegionTypePopupWindows mRegionTypePopupWindows;
    private MianjiTypePopupWindows mMianjiTypePopupWindows;
    private GengduoTypePopupWindows mGengduoTypePopupWindows;
    private PaixuPopupWindows mPaixuPopupWindows;
    public interface OnSelectClickListener {

    }

    public OnPopListener getOnPopListener() {
        return mOnPopListener;
    }

    public void setOnPopListener(OnPopListener onPopListener) {
        mOnPopListener = onPopListener;
    }

    private final TextView mTvPrice;
    private final TextView mTvRegion;
    private final TextView mTvRoomType;
    private final TextView mTvMianji;
    private final TextView mTvGengduo;
    private final TextView mTvPaixu;
    private final FragmentActivity mActivity;

    /**
     * The fragment is stored as the pop listener, so its type must implement OnPopListener. Click
     * listeners are wired before the account check, so a hidden tab keeps its listener.
     */
    public SecondHandHousingFilterController(
            TextView tvPrice,
            TextView tvRegion,
            TextView tvRoomType,
            TextView tvMianji,
            FragmentActivity activity,
            SecondHandHousingListFragment onPopListener,
            TextView tvGengduo,
            TextView tvPaixu) {
        mTvPrice = tvPrice;
        mTvRegion = tvRegion;
        mTvRoomType = tvRoomType;
        mTvMianji = tvMianji;
        mTvGengduo = tvGengduo;
        mTvPaixu = tvPaixu;
        mActivity = activity;
        mOnPopListener = onPopListener;

        initListener();

        // Hides the tab for more filters unless the current account type is 1; GONE also removes
        // it from the layout.
        if (App.getInstance().getAccounttype() != 1){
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

    @Override
    public void onClick(View v) {
        Log.e("onClick", "面积。。。");
        // The tapped tab is highlighted before its popup is shown, and the highlight stays until a
        // popup's dismissal calls onDismiss.
        switch (v.getId()) {
            case R.id.tv_room_type:
                changeViewStatus(mTvRoomType, Selected);
                showRoomPopWindows(mTvRoomType);
                break;
            case R.id.tv_price:
                changeViewStatus(mTvPrice, Selected);
                showPricePopWindows(mTvPrice);
                break;
            case R.id.tv_region:
                changeViewStatus(mTvRegion, Selected);
                showRegionPopWindows(mTvRegion);
                break;
            case R.id.tv_mianji:
                changeViewStatus(mTvMianji, Selected);
                showMianjiPopWindows(mTvMianji);
                Log.e("onClick", "面积。。。点击了");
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
     * Every show method follows this pattern: build the popup once with the activity, register
     * this controller for dismissal and the shared listener for picks, then anchor it to the given
     * tab on every call.
     */
    private void showPaixuPopWindows(TextView tvPaixu) {
        if (mPaixuPopupWindows == null) {
            mPaixuPopupWindows = new PaixuPopupWindows(mActivity);
            mPaixuPopupWindows.setOnDismissListener(this);
            mPaixuPopupWindows.setOnPopListener(mOnPopListener);
        }
        mPaixuPopupWindows.showPopupWindow(tvPaixu);
    }

    private void showGengduoPopWindows(TextView tvGengduo) {
        if (mGengduoTypePopupWindows == null) {
            mGengduoTypePopupWindows = new GengduoTypePopupWindows(mActivity);
            mGengduoTypePopupWindows.setOnDismissListener(this);
            mGengduoTypePopupWindows.setOnPopListener(mOnPopListener);
        }
        mGengduoTypePopupWindows.showPopupWindow(tvGengduo);
    }

    private void showMianjiPopWindows(TextView tvMianji) {
        if (mMianjiTypePopupWindows == null) {
            mMianjiTypePopupWindows = new MianjiTypePopupWindows(mActivity);
            mMianjiTypePopupWindows.setOnDismissListener(this);
            mMianjiTypePopupWindows.setOnPopListener(mOnPopListener);
        }
        mMianjiTypePopupWindows.showPopupWindow(tvMianji);
    }

    private void showRegionPopWindows(TextView tvArea) {
        if (mRegionTypePopupWindows == null) {
            mRegionTypePopupWindows = new RegionTypePopupWindows(mActivity);
            mRegionTypePopupWindows.setOnDismissListener(this);
            mRegionTypePopupWindows.setOnPopListener(mOnPopListener);
        }
        mRegionTypePopupWindows.showPopupWindow(tvArea);
    }

    private void showPricePopWindows(TextView tvPrice) {
        if (mPriceTypePopupWindows == null) {
            mPriceTypePopupWindows = new PriceTypePopupWindows(mActivity);
            mPriceTypePopupWindows.setOnDismissListener(this);
            mPriceTypePopupWindows.setOnPopListener(mOnPopListener);
        }
        mPriceTypePopupWindows.showPopupWindow(tvPrice);
    }

    private void showRoomPopWindows(TextView tvView) {
        if (mRoomTypePopupWindows == null) {
            mRoomTypePopupWindows = new RoomTypePopupWindows(mActivity);
            mRoomTypePopupWindows.setOnPopListener(mOnPopListener);
            mRoomTypePopupWindows.setOnDismissListener(this);
        }
        mRoomTypePopupWindows.showPopupWindow(tvView);
    }

    /**
     * Selected gives the primary color and an up arrow on the right, anything else gives main
     * black text and a down arrow. Passing 0 for the other three positions leaves no left, top or
     * bottom drawable.
     */
    private void changeViewStatus(TextView view, int status) {
        if (status == Selected) {
            view.setTextColor(ResourceUtils.getColor(view.getContext(), R.color.colorPrimary));
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_up_gray_24dp, 0);
        } else {
            view.setTextColor(ResourceUtils.getColor(view.getContext(), R.color.text_black_main));
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_down_gray_24dp, 0);
        }
    }

    @Override
    public void onDismiss() {
        // Resets all six tabs, not only the one whose popup closed, so no tab keeps a stale
        // highlight.
        changeViewStatus(mTvRoomType, UnSelected);
        changeViewStatus(mTvRegion, UnSelected);
        changeViewStatus(mTvPrice, UnSelected);
        changeViewStatus(mTvMianji, UnSelected);
        changeViewStatus(mTvGengduo, UnSelected);
        changeViewStatus(mTvPaixu, UnSelected);
    }

    /**
     * Builds a fresh map on each call from the popups' current state. Each getter must return a
     * non-null string, since a null would make equals throw NullPointerException. The map is empty
     * when no popup was opened or nothing is chosen.
     */
    public Map<String, String> getSearchMap() {
        HashMap<String, String> map = new HashMap<>();
        if (mRoomTypePopupWindows != null) {
            // 筛选户型
            String room = mRoomTypePopupWindows.getRoom1();
            // "-1" counts as no room choice and is left out; any other value, an empty string
            // included, is sent as room1.
            if (!room.equals("-1")) {
                map.put("room1", room);
            }
        }
        if (mPriceTypePopupWindows != null) {
            // 筛选价格
            String lowPrice = mPriceTypePopupWindows.getLowPrice();
            String highPrice = mPriceTypePopupWindows.getHighPrice();
            // Both bounds are sent once either is set, so an open range keeps an empty string: low
            // "100" with high "" gives beginPrice=100 and endPrice="".
            if (!highPrice.equals("") || !lowPrice.equals("")) {
                map.put("beginPrice", lowPrice);
                map.put("endPrice", highPrice);
            }
        }
        if (mRegionTypePopupWindows != null) {
            // 筛选区域
            String province = mRegionTypePopupWindows.getProvince();
            // Only the province is sent; an empty string means no region.
            if (!province.equals("")) {
                map.put("province", mRegionTypePopupWindows.getProvince());
            }
        }
        if (mMianjiTypePopupWindows != null) {
            // 筛选面积
            String lowMianji = mMianjiTypePopupWindows.getLowMianji();
            String highMianji = mMianjiTypePopupWindows.getHighMianji();
            // Same rule as price: one bound set sends both keys, the missing one as an empty
            // string.
            if (!lowMianji.equals("") || !highMianji.equals("")) {
                map.put("beginAcreage", lowMianji);
                map.put("endAcreage", highMianji);
            }
        }
        if (mGengduoTypePopupWindows != null) {
            String lowMianji = mGengduoTypePopupWindows.getLowMianji();
            String highMianji = mGengduoTypePopupWindows.getHighMianji();
            // 楼栋
            String LoudongStart = mGengduoTypePopupWindows.getBuildNumEnd();
            // 楼层
            String LevelStart = mGengduoTypePopupWindows.getLouCeng();
            String LevelEndStart = mGengduoTypePopupWindows.getLevelEnd();
            // 电梯
            String elevator = mGengduoTypePopupWindows.getDianti();
            // 物业类型
            String buildType = mGengduoTypePopupWindows.getWuyeType();
            // 装修
            String renovation = mGengduoTypePopupWindows.getZhuangxiu();
            // If any of the eight values is non-empty, all eight keys are written, the unset ones
            // as empty strings; if all are empty, none are written.
            if (!lowMianji.equals("") || !highMianji.equals("") || !LevelStart.equals("")||!LoudongStart.equals("")|| !LevelEndStart.equals("")
                    || !elevator.equals("") || !buildType.equals("") || !renovation.equals("")) {
                map.put("elevator", elevator);
                map.put("renovation", renovation);
                map.put("type", buildType);
                map.put("beginBuildNum", lowMianji);
                map.put("endBuildNum", LoudongStart);
                map.put("roomNum", highMianji);
                map.put("beginLevel", LevelStart);
                map.put("endLevel", LevelEndStart);
            }
        }
        if (mPaixuPopupWindows != null) {
            String sortKey = mPaixuPopupWindows.getSortKey();
            String sortValue = mPaixuPopupWindows.getSortValue();
            // The sort key from the popup becomes the map key, with the sort value as its value,
            // instead of a fixed parameter name.
            if (!sortKey.equals("") || !sortValue.equals("")) {
                map.put(sortKey, sortValue);
            }
        }
        return map;
    }
}
