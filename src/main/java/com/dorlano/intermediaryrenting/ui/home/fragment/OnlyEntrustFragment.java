/*
 * Hosts a tab strip linked to a ViewPager that holds one OnlyEntrustListFragment. That page is
 * created with list type argument 2 and shown under a single tab title. The status bar is set to
 * light-white when the fragment starts and again each time it becomes visible.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.BaseFragment;
import com.dorlano.intermediaryrenting.presenter.OnlyEntrustContract;
import com.dorlano.intermediaryrenting.presenter.home.OnlyEntrustPresenter;
import com.dorlano.intermediaryrenting.ui.home.adapter.HomeFragmentPagerAdapter;
import com.dorlano.intermediaryrenting.util.BundleUtils;
import com.tlz.fucktablayout.FuckTabLayout;

import java.util.ArrayList;
import java.util.List;

public class OnlyEntrustFragment extends BaseFragment<OnlyEntrustPresenter> implements OnlyEntrustContract.View {

    @BindView(R.id.tb_content)
    FuckTabLayout tbContent;
    @BindView(R.id.vp_housing_content)
    ViewPager vpHousingContent;

    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mFragmentTitle = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_only_entrust;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();
        initListener();
    }

    private void initListener() {
        Bundle bundle0 = BundleUtils.putSingleIntArgs(OnlyEntrustListFragment.TYPE_ONLY_ENTRUST_LIST, 1);
        new OnlyEntrustListFragment().setArguments(bundle0);

        Bundle bundle1 = BundleUtils.putSingleIntArgs(OnlyEntrustListFragment.TYPE_ONLY_ENTRUST_LIST, 2);
        OnlyEntrustListFragment zufangFragment = new OnlyEntrustListFragment();
        zufangFragment.setArguments(bundle1);

        // Both lists are cleared first, so a repeated call still yields exactly one page and one
        // title, kept in matching order.
        mFragmentList.clear();
        mFragmentList.add(zufangFragment);

        mFragmentTitle.clear();
        mFragmentTitle.add("独家委托");
        // The child fragment manager is used because the pages are nested inside this fragment.
        vpHousingContent.setAdapter(new HomeFragmentPagerAdapter(getChildFragmentManager(), mFragmentList, mFragmentTitle));
        //将tabLayout与ViewPager连接起来
        tbContent.setupWithViewPager(vpHousingContent);
        // Keeps up to six pages on each side of the current one alive. With a single page this has
        // no visible effect.
        vpHousingContent.setOffscreenPageLimit(6);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            changeStatusBarLightWhite();
        }
    }
}
