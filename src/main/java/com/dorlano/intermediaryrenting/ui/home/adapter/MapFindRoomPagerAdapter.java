package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * The map search tabs: one fragment per house kind, each with the title at the same index.
 */
public class MapFindRoomPagerAdapter extends HomeFragmentPagerAdapter {

    public MapFindRoomPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm, fragmentList, titleList);
    }
}
