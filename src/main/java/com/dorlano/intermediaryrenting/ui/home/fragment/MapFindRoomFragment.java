/*
 * Hosts three map pages in a tabbed CustomViewPager, plus a back button. initEventAndData passes
 * the incoming TYPE_MAP value to each page, builds MapFindRoomPagerAdapter from the page list and
 * a matching title list, and links the tab layout to the pager. The light status bar style is
 * applied at start and again whenever the fragment is shown.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.base.SimpleFragment;
import com.dorlano.intermediaryrenting.ui.home.MapFindRoomActivity;
import com.dorlano.intermediaryrenting.ui.home.adapter.MapFindRoomPagerAdapter;
import com.dorlano.intermediaryrenting.util.BundleUtils;
import com.dorlano.intermediaryrenting.widget.CustomViewPager;
import com.tlz.fucktablayout.FuckTabLayout;

import java.util.ArrayList;

/**
 * 地图找房
 */

public class MapFindRoomFragment extends SimpleFragment {


    @BindView(R.id.tb_content)
    FuckTabLayout tbContent;


    @BindView(R.id.tv_back)
    TextView tvBack;

    @BindView(R.id.vp_content)
    CustomViewPager vpContent;
    private ArrayList<Fragment> mFragments;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map_find_room;
    }

    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();
        mFragments = new ArrayList<>();
        // getArguments must be non-null and should carry TYPE_MAP. A missing key reads as 0.
        int mapType = getArguments().getInt(MapFindRoomActivity.TYPE_MAP);
        MapFindRoomContentSecondHouseFragment mapFindRoomContentSecondHouseFragment = new MapFindRoomContentSecondHouseFragment();
        // One Bundle instance is given to all three pages, so they share the same argument object.
        Bundle bundle = BundleUtils.putSingleIntArgs(MapFindRoomActivity.TYPE_MAP, mapType);
        mapFindRoomContentSecondHouseFragment.setArguments(bundle);
        mFragments.add(mapFindRoomContentSecondHouseFragment);
        MapFindRoomContentRentFragment mapFindRoomContentRentFragment = new MapFindRoomContentRentFragment();
        mapFindRoomContentRentFragment.setArguments(bundle);
        mFragments.add(mapFindRoomContentRentFragment);
        MapFindRoomContentNewHouseFragment mapFindRoomContentNewHouseFragment = new MapFindRoomContentNewHouseFragment();
        mapFindRoomContentNewHouseFragment.setArguments(bundle);
        mFragments.add(mapFindRoomContentNewHouseFragment);
        ArrayList<String> titleList = new ArrayList<>();
        // Titles are matched to mFragments by position, so this order must follow the adds above.
        titleList.add("二手房");
        titleList.add("租房");
        titleList.add("新房");
        MapFindRoomPagerAdapter mapFindRoomPagerAdapter = new MapFindRoomPagerAdapter(getChildFragmentManager(), mFragments, titleList);
        vpContent.setAdapter(mapFindRoomPagerAdapter);
        // A limit of 3 covers every page, so no page is destroyed while swiping and each map keeps
        // its state.
        vpContent.setOffscreenPageLimit(3);
        tbContent.setupWithViewPager(vpContent);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hide and show do not recreate the view, so the status bar style is reapplied each time
        // the fragment becomes visible.
        super.onHiddenChanged(hidden);
        if (!hidden)
            changeStatusBarLightWhite();
    }

    @OnClick({R.id.tv_back})
    public void onClick(View view) {
        // The cast requires the host to be a FragmentContainerActivity. Otherwise any click throws
        // a ClassCastException before the switch runs.
        FragmentContainerActivity fragmentContainerActivity = (FragmentContainerActivity) getActivity();
        switch (view.getId()) {
            case R.id.tv_back:
                fragmentContainerActivity.onBackPressed();
                break;
        }
    }
}
