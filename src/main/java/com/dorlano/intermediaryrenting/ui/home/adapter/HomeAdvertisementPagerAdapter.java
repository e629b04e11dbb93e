/*
 * Feeds a non-looping banner ViewPager with one page per picture entry. instantiateItem builds a
 * full-size ImageView, adds it to the container, and loads the entry's picture with Glide behind
 * the logo placeholder. A tap opens GouFangBaikeDetailActivity with the entry's content and title.
 * The page view itself is the key object: isViewFromObject compares by identity and destroyItem
 * removes that view.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.model.bean.HomeDataEntity;
import com.dorlano.intermediaryrenting.ui.home.GouFangBaikeDetailActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class HomeAdvertisementPagerAdapter extends PagerAdapter {

    private int mSize = 5;

    /**
     * The list is held by reference and getCount reads its size on every call, so any change to it
     * must be followed by notifyDataSetChanged.
     */
    private final List<HomeDataEntity.DataBean.PicasaListBean> mPicasaList;


    public HomeAdvertisementPagerAdapter(List<HomeDataEntity.DataBean.PicasaListBean> picasaList) {
        mPicasaList = picasaList;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mPicasaList.size();
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        final HomeDataEntity.DataBean.PicasaListBean picasaListBean = mPicasaList.get(position);
        ImageView imageView = new ImageView(container.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // ViewPager expects instantiateItem to attach the page itself before returning it.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(container.getContext()).load(picasaListBean.getPicUrl()).placeholder(R.drawable.logo).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is taken from the container at tap time; the entry is captured when
                // the page is built.
                GouFangBaikeDetailActivity.gotoGouFangBaikeDetailActivity(container.getContext(), picasaListBean.getContent(),
                        picasaListBean.getTitle(), 0);
            }
        });
        return imageView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
