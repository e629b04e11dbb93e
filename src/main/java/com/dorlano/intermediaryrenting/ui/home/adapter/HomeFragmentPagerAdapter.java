/*
 * A FragmentPagerAdapter over two parallel lists handed in by the caller: each position indexes
 * both lists, and the fragment list alone sets the page count.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments, each with the title at the same index.
 */
public class HomeFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragmentList;
    private final List<String> mTitleList;

    /**
     * Both lists are stored as passed, not copied.
     */
    public HomeFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm);
        this.mFragmentList = fragmentList;
        this.mTitleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws IndexOutOfBoundsException when the title list is shorter than the fragment list.
        return mTitleList.get(position);
    }
}
