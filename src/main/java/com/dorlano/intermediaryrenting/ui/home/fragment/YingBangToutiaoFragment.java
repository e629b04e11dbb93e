/*
 * Hosts a tabbed pager that now holds one page: a PurchaseEnyclopediaListFragment whose arguments
 * carry 6 under TYPE_BAIKE, with one matching tab title. initEventAndData builds the title and
 * fragment lists in the same order, hands them to HomeFragmentPagerAdapter on the child fragment
 * manager, and links the tab bar to the pager. The status bar is set to its light-white style at
 * setup and each time the fragment is shown again, and the back button defers to the hosting
 * FragmentContainerActivity.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.base.SimpleFragment;
import com.dorlano.intermediaryrenting.ui.home.adapter.HomeFragmentPagerAdapter;
import com.dorlano.intermediaryrenting.util.BundleUtils;
import com.tlz.fucktablayout.FuckTabLayout;

import java.util.ArrayList;

public class YingBangToutiaoFragment extends SimpleFragment {

    @BindView(R.id.tv_back)
    TextView tvBack;

    @BindView(R.id.tb_content)
    FuckTabLayout tbContent;

    @BindView(R.id.vp_content)
    ViewPager vpContent;

    private ArrayList<String> mFragmentTitleList;

    private ArrayList<Fragment> mFragmentList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yingbang_toutiao;
    }

    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();

        // Titles and fragments are paired by index, so each added page needs its title at the same
        // position.
        mFragmentTitleList = new ArrayList<>();
        mFragmentTitleList.add("英棒头条");

        // 传入参数
        Bundle bundle = BundleUtils.putSingleIntArgs(PurchaseEnyclopediaListFragment.TYPE_BAIKE, 6);

        // Fragment列表
        mFragmentList = new ArrayList<>();
        PurchaseEnyclopediaListFragment purchaseEnyclopediaListFragment = new PurchaseEnyclopediaListFragment();
        purchaseEnyclopediaListFragment.setArguments(bundle);
        mFragmentList.add(purchaseEnyclopediaListFragment);

        // 设置适配器
        HomeFragmentPagerAdapter adapter = new HomeFragmentPagerAdapter(getChildFragmentManager(), mFragmentList, mFragmentTitleList);
        vpContent.setAdapter(adapter);

        // 绑定
        tbContent.setupWithViewPager(vpContent);

        // Keeps up to six pages on each side of the current one alive.
        vpContent.setOffscreenPageLimit(6);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 界面显示时，改变状态栏颜色
        if (!hidden) {
            changeStatusBarLightWhite();
        }
    }

    @OnClick(R.id.tv_back)
    public void onClick(View view) {
        // The host must be a FragmentContainerActivity, or this cast throws ClassCastException on
        // the first click.
        FragmentContainerActivity activity = (FragmentContainerActivity) getActivity();
        switch(view.getId()) {
            case R.id.tv_back:
                activity.onBackPressed();
                break;
        }
    }
}
