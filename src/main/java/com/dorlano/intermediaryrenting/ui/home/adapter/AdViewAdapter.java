/*
 * Builds the pages of an auto-looping banner from a list of picture entries, which the
 * BaseLoopPagerAdapter base keeps in mList. For each position, onCreateView makes a full-size
 * ImageView and loads the entry's picture URL with Glide behind a placeholder. Tapping a page
 * opens GouFangBaikeDetailActivity with that entry's content and title. getItemPosition always
 * answers POSITION_NONE, so the pager rebuilds every page whenever the data set changes instead of
 * reusing stale ones.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baiiu.autoloopviewpager.BaseLoopPagerAdapter;
import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.model.bean.HomeDataEntity;
import com.dorlano.intermediaryrenting.ui.home.GouFangBaikeDetailActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class AdViewAdapter extends BaseLoopPagerAdapter<HomeDataEntity.DataBean.PicasaListBean> {

    /**
     * The context is kept because the click listener runs after onCreateView returns and still
     * needs it to start the detail screen.
     */
    private final Context mContext;

    public AdViewAdapter(Context context, List<HomeDataEntity.DataBean.PicasaListBean> list) {
        super(context, list);
        mContext = context;
    }

    @Override
    public View onCreateView(int position) {
        HomeDataEntity.DataBean.PicasaListBean picasaListBean = mList.get(position);
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the picture to fill the page exactly, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(mContext).load(picasaListBean.getPicUrl()).placeholder(R.drawable.landscape).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this page's entry, so each page opens the entry it was
                // built from.
                GouFangBaikeDetailActivity.gotoGouFangBaikeDetailActivity(mContext, picasaListBean.getContent(),
                        picasaListBean.getTitle(), 0);
            }
        });
        return imageView;
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
