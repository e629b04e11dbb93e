/*
 * Full-screen picture browser. initEventAndData splits the comma-separated PIC_URLS argument into
 * one picture item per URL and feeds them to a ViewPager through DetailPicPagerAdapter. The pager
 * opens at PIC_CURRENT_POSITION, and the title keeps showing the one-based page number over the
 * total as pages change. The back text hands control to the host FragmentContainerActivity.
 */
package com.dorlano.intermediaryrenting.ui.home.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.base.FragmentContainerActivity;
import com.dorlano.intermediaryrenting.base.SimpleFragment;
import com.dorlano.intermediaryrenting.ui.home.adapter.DetailPicPagerAdapter;
import com.dorlano.intermediaryrenting.ui.home.model.DetailViewPagerModel;
import com.dorlano.intermediaryrenting.widget.statusbar.StatusBarCompat;

/**
 * 大图浏览
 */
public class DetailPicFragment extends SimpleFragment {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_pic;
    }

    @Override
    protected void initEventAndData() {
        changeStatusBarLightgray();
        StatusBarCompat.cancelLightStatusBar(getActivity());
        Bundle arguments = getArguments();
        // The bundle and PIC_URLS must both be present for the split below. PIC_CURRENT_POSITION
        // falls back to 0 when it is absent.
        String picString = arguments.getString("PIC_URLS");
        int currentPicPosition = arguments.getInt("PIC_CURRENT_POSITION");
        String[] picList = picString.split(",");
        DetailViewPagerModel detailViewPagerModel =new DetailViewPagerModel();
        for (String s : picList) {
            DetailViewPagerModel.ItemModel itemModel=new DetailViewPagerModel.ItemModel(DetailViewPagerModel.ItemModel.TYPE_PIC);
            itemModel.setUrl(s);
            detailViewPagerModel.add(itemModel);
        }
        // The position is zero-based, so index 2 of 5 pictures shows 3/5.
        tvTitle.setText(currentPicPosition + 1 +"/"+picList.length);
        vpContent.setAdapter(new DetailPicPagerAdapter(detailViewPagerModel,this));
        // The limit equals the picture count, which keeps every created page alive instead of
        // destroying the off-screen ones.
        vpContent.setOffscreenPageLimit(picList.length);
        vpContent.setCurrentItem(currentPicPosition);
        vpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Same one-based format as the initial title, using the picList captured from
                // initEventAndData.
                tvTitle.setText(i + 1 +"/"+picList.length);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @OnClick({R.id.tv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                ((FragmentContainerActivity) getActivity()).onBackPressed();
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            changeStatusBarLightgray();
            StatusBarCompat.cancelLightStatusBar(getActivity());
        }
    }
}
