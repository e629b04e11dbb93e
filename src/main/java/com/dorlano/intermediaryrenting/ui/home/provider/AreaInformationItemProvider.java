/*
 * Binds one recommended listing from an AreaInformationItemEntity into an item_guess_housing row
 * and reports taps to the area-information view contract. The adapter selects this provider
 * through view type 200. Its convert fills in the name, price, location, tags and cover image,
 * then registers a click listener that carries the listing's area id.
 */
package com.dorlano.intermediaryrenting.ui.home.provider;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.model.bean.AreaDetailEntity;
import com.dorlano.intermediaryrenting.presenter.AreaInformationContract;
import com.dorlano.intermediaryrenting.ui.home.entity.AreaInformationItemEntity;
import com.dorlano.intermediaryrenting.widget.tagview.TagContainerLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * 推荐房源绑定数据
 */

public class AreaInformationItemProvider extends BaseItemProvider<AreaInformationItemEntity, BaseViewHolder> {

    private final AreaInformationContract.View mView;

    public AreaInformationItemProvider(AreaInformationContract.View view) {
        this.mView=view;
    }

    @Override
    public int viewType() {
        return 200;
    }

    @Override
    public int layout() {
        return R.layout.item_guess_housing;
    }

    @Override
    public void convert(BaseViewHolder helper, AreaInformationItemEntity data, int position) {

        final AreaDetailEntity.DataBean.GuessBean guessBean=data.getGuessBean();

        helper.setText(R.id.tv_housing_name,guessBean.getAreaName());//名称
        helper.setText(R.id.tv_money,String.valueOf(guessBean.getPrice())+"元/m²");//价格
        helper.setText(R.id.tv_address,guessBean.getProvinceString());//地点
        TagContainerLayout tagContainerLayout=helper.getView(R.id.tg_container);
        // Labels are comma-separated, and each part becomes one tag.
        String[] tag=guessBean.getLabel().split(",");

        tagContainerLayout.setTags(tag);//标签

        // The whole picUrl string is passed to Glide unchanged, with the landscape drawable shown
        // while it loads.
        Glide.with(helper.getConvertView())
                .load(guessBean.getPicUrl())
                .placeholder(R.drawable.landscape)
                .into((ImageView) helper.getView(R.id.iv_housing));

        // guessBean is final so that this listener can capture it. Each bind replaces the previous
        // listener on the recycled row, so a tap reports the listing currently shown.
        helper.getView(R.id.cl_item_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("onclick ","onClick");
                mView.onGuessItemLick(guessBean.getAreaId());
            }
        });
    }
}
