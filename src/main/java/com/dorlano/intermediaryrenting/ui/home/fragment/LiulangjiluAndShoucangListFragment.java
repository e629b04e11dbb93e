/*
 * Builds a three-tab pager of ScAndLiulangjiluHouseFragment pages and sets the title from this
 * fragment's arguments. Each page gets a house_type of 1, 2 or 3, plus the type and favoriteId
 * from those arguments. getArguments must be non-null; type defaults to 1 and favoriteId to 0 when
 * absent. The pages are hosted by the child fragment manager and linked to the tab layout.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.SimpleFragment;
import com.dorlano.intermediaryrenting.ui.home.LiulanjiluAndShoucangActivity;
import com.dorlano.intermediaryrenting.ui.home.adapter.HomeFragmentPagerAdapter;
import com.dorlano.intermediaryrenting.util.BundleUtils;
import com.tlz.fucktablayout.FuckTabLayout;

import java.util.ArrayList;
import java.util.List;

public class LiulangjiluAndShoucangListFragment extends SimpleFragment {
    /**
     * Parallel lists that are passed together to the pager adapter, with each page's position
     * matching its title's position.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mFragmentTitle = new ArrayList<>();
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tb_content)
    FuckTabLayout tbContent;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_liulangjilu_and_shoucang_list;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            changeStatusBarLightWhite();
        }
    }

    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();
        Bundle arguments = getArguments();
        int type = arguments.getInt(LiulanjiluAndShoucangActivity.TYPE, 1);
        int favoriteId = arguments.getInt(LiulanjiluAndShoucangActivity.FavoriteId, 0);
        // Only type 0 selects the first title; any other value, including the default 1, selects
        // the second.
        if (type == 0) {
            tvTitle.setText("浏览记录");
        } else {
            tvTitle.setText("我的收藏");
        }
        // Back closes the whole host activity instead of popping this fragment.
        ivBack.setOnClickListener(view -> getActivity().finish());
        // Each page gets its own Bundle, so no page shares argument state with another.
        Bundle bundle_2 = BundleUtils.putSingleIntArgs("house_type", 1);
        bundle_2.putInt("type", type);
        bundle_2.putInt("favoriteId", favoriteId);
        ScAndLiulangjiluHouseFragment ershou = new ScAndLiulangjiluHouseFragment();
        ershou.setArguments(bundle_2);

        Bundle bundle_2_1 = BundleUtils.putSingleIntArgs("house_type", 2);
        bundle_2_1.putInt("type", type);
        bundle_2_1.putInt("favoriteId", favoriteId);
        ScAndLiulangjiluHouseFragment chuzhu = new ScAndLiulangjiluHouseFragment();
        chuzhu.setArguments(bundle_2_1);

        //新房
        Bundle bundle_3 = BundleUtils.putSingleIntArgs("house_type", 3);
        bundle_3.putInt("type", type);
        bundle_3.putInt("favoriteId", favoriteId);
        ScAndLiulangjiluHouseFragment xinfang = new ScAndLiulangjiluHouseFragment();
        xinfang.setArguments(bundle_3);


        // The add order sets page positions: index 0 holds house_type 2, index 1 house_type 1 and
        // index 2 house_type 3.
        mFragmentList.add(chuzhu);
        mFragmentList.add(ershou);
        mFragmentList.add(xinfang);


        mFragmentTitle.add("二手房");
        mFragmentTitle.add("租房");
        mFragmentTitle.add("新房");

        // Using the child fragment manager makes this fragment the owner of the nested pages.
        vpContent.setAdapter(new HomeFragmentPagerAdapter(getChildFragmentManager(), mFragmentList, mFragmentTitle));
        tbContent.setupWithViewPager(vpContent);
        // A limit of 6 is larger than the two neighbours three pages can have, so every page stays
        // alive once it has been created.
        vpContent.setOffscreenPageLimit(6);

    }
}
