/*
 * Hosts a search box above a tabbed pager of five PurchaseEnyclopediaListFragment pages, each
 * created with a different type argument. Submitting the keyboard's search action, or tapping the
 * clear icon, posts a GouFangEvent with the search text on RxBus's default bus. The fragment sets
 * a light status bar on creation and again whenever it becomes visible. The back label hands
 * control to the hosting FragmentContainerActivity's back handling.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.base.SimpleFragment;
import com.dorlano.intermediaryrenting.component.RxBus;
import com.dorlano.intermediaryrenting.model.event.GouFangEvent;
import com.dorlano.intermediaryrenting.ui.home.adapter.HomeFragmentPagerAdapter;
import com.dorlano.intermediaryrenting.util.BundleUtils;
import com.tlz.fucktablayout.FuckTabLayout;

import java.util.ArrayList;

public class PurchaseEncyclopediaFragment extends SimpleFragment {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tb_content)
    FuckTabLayout tbContent;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;

    private ArrayList<String> mFragmentTitleList;
    private ArrayList<Fragment> mFragmentList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_purchase_encyclopedia;
    }

    @Override
    protected void initEventAndData() {
        changeStatusBarLightWhite();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action posts the keyword, but the listener returns true for
                // every action, so all editor actions are consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = v.getText().toString();

                    RxBus.getDefault().post(new GouFangEvent(keyword));

                    InputMethodManager imm = (InputMethodManager)
                            v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden only when the input method manager reports itself
                    // active.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(
                                v.getApplicationWindowToken(), 0);
                    }
                }
                return true;
            }
        });

        ivCancel.setOnClickListener(v -> {
            // Clearing posts an empty keyword, the same value the list pages start out with.
            etSearch.setText("");
            RxBus.getDefault().post(new GouFangEvent(""));
        });

        // Titles match mFragmentList by position, so both lists must keep the same order and the
        // same length of five.
        mFragmentTitleList = new ArrayList<>(5);
        mFragmentTitleList.add("购房百科");
        mFragmentTitleList.add("学区划分");
        mFragmentTitleList.add("时事政策");
        mFragmentTitleList.add("便民服务");
        mFragmentTitleList.add("安居头条");

        Bundle b1 = BundleUtils.putSingleIntArgs(PurchaseEnyclopediaListFragment.TYPE_BAIKE, 1);
        Bundle b2 = BundleUtils.putSingleIntArgs(PurchaseEnyclopediaListFragment.TYPE_BAIKE, 2);
        Bundle b3 = BundleUtils.putSingleIntArgs(PurchaseEnyclopediaListFragment.TYPE_BAIKE, 3);
        Bundle b4 = BundleUtils.putSingleIntArgs(PurchaseEnyclopediaListFragment.TYPE_BAIKE, 4);
        // The fifth tab passes type 6, not 5; these numbers are what each page sends to its
        // presenter, so they don't follow the tab positions.
        Bundle b5 = BundleUtils.putSingleIntArgs(PurchaseEnyclopediaListFragment.TYPE_BAIKE, 6);

        mFragmentList = new ArrayList<>(5);
        PurchaseEnyclopediaListFragment purchaseEnyclopediaListFragment1 = new PurchaseEnyclopediaListFragment();
        purchaseEnyclopediaListFragment1.setArguments(b1);
        mFragmentList.add(purchaseEnyclopediaListFragment1);

        PurchaseEnyclopediaListFragment purchaseEnyclopediaListFragment2 = new PurchaseEnyclopediaListFragment();
        purchaseEnyclopediaListFragment2.setArguments(b2);
        mFragmentList.add(purchaseEnyclopediaListFragment2);

        PurchaseEnyclopediaListFragment purchaseEnyclopediaListFragment3 = new PurchaseEnyclopediaListFragment();
        purchaseEnyclopediaListFragment3.setArguments(b3);
        mFragmentList.add(purchaseEnyclopediaListFragment3);

        PurchaseEnyclopediaListFragment purchaseEnyclopediaListFragment4 = new PurchaseEnyclopediaListFragment();
        purchaseEnyclopediaListFragment4.setArguments(b4);
        mFragmentList.add(purchaseEnyclopediaListFragment4);

        PurchaseEnyclopediaListFragment purchaseEnyclopediaListFragment5 = new PurchaseEnyclopediaListFragment();
        purchaseEnyclopediaListFragment5.setArguments(b5);
        mFragmentList.add(purchaseEnyclopediaListFragment5);


        HomeFragmentPagerAdapter homeFragmentPagerAdapter =
                new HomeFragmentPagerAdapter(getChildFragmentManager(), mFragmentList, mFragmentTitleList);
        vpContent.setAdapter(homeFragmentPagerAdapter);

        tbContent.setupWithViewPager(vpContent);

        // A limit of 6 is more than the four neighbours needed to keep all five pages alive, so no
        // page is destroyed and rebuilt while switching tabs.
        vpContent.setOffscreenPageLimit(6);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible reapplies the light status bar; hiding leaves it unchanged.
        if (!hidden) changeStatusBarLightWhite();
    }


    @OnClick(R.id.tv_back)
    public void onClick(View view) {
        // The cast expects the host to be a FragmentContainerActivity; any other host throws
        // ClassCastException here.
        FragmentContainerActivity activity = (FragmentContainerActivity) getActivity();
        switch (view.getId()) {
            case R.id.tv_back:
                activity.onBackPressed();
                break;
            default:
                break;
        }
    }
}
