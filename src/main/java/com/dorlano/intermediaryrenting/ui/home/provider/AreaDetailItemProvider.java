/*
 * Binds one recommended listing from an AreaDetailItemEntity into an item_guess_housing row of a
 * multi-type list, and reports taps on the row to the area-detail view contract. The adapter
 * routes items of view type 200 here and calls convert for each row it shows. convert fills in the
 * name, price, location, tags and cover image, then attaches a click listener that passes on the
 * listing's area id.
 */
package com.dorlano.intermediaryrenting.ui.home.provider;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.model.bean.AreaDetailEntity;
import com.dorlano.intermediaryrenting.presenter.AreaDetailContract;
import com.dorlano.intermediaryrenting.ui.home.entity.AreaDetailItemEntity;
import com.dorlano.intermediaryrenting.widget.tagview.TagContainerLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * 推荐房源绑定数据
 */

public class AreaDetailItemProvider extends BaseItemProvider<AreaDetailItemEntity, BaseViewHolder> {

    /**
     * Receives row taps; it is set once in the constructor and never replaced.
     */
    private final AreaDetailContract.View mView;

    public AreaDetailItemProvider(AreaDetailContract.View view) {
        this.mView=view;
    }

    @Override
    public int viewType() {
        // Items whose type is 200 are bound by this provider.
        return 200;
    }

    @Override
    public int layout() {
        return R.layout.item_guess_housing;
    }

    @Override
    public void convert(BaseViewHolder helper, AreaDetailItemEntity data, int position) {

        final AreaDetailEntity.DataBean.GuessBean guessBean=data.getGuessBean();


        helper.setText(R.id.tv_housing_name,guessBean.getAreaName());//名称
        helper.setText(R.id.tv_money,String.valueOf(guessBean.getPrice())+"元/m²");//价格
        helper.setText(R.id.tv_address,guessBean.getProvinceString());//地点
        TagContainerLayout tagContainerLayout=helper.getView(R.id.tg_container);
        // Each comma-separated label becomes one tag; an empty label string yields a single empty
        // tag.
        String[] tag=guessBean.getLabel().split(",");

        tagContainerLayout.setTags(tag);//标签
        // Only the first URL of a comma-separated list is shown, for example "a.jpg,b.jpg" loads
        // "a.jpg"; a single URL is loaded as it is. Glide shows the landscape drawable until the
        // image arrives.
        if(guessBean.getPicUrl().indexOf(",")!=-1){
            String url=(guessBean.getPicUrl().substring(0,guessBean.getPicUrl().indexOf(",")));
            Glide.with(helper.getConvertView())
                    .load(url)
                    .placeholder(R.drawable.landscape)
                    .into((ImageView) helper.getView(R.id.iv_housing));
        }else {
            Glide.with(helper.getConvertView())
                    .load(guessBean.getPicUrl())
                    .placeholder(R.drawable.landscape)
                    .into((ImageView) helper.getView(R.id.iv_housing));
        }

        // setOnClickListener replaces the listener left by an earlier bind of this recycled row,
        // so a tap always reports the listing currently shown.
        helper.getView(R.id.cl_item_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("onclick ","onClick");
                mView.onGuessItemLick(guessBean.getAreaId());
            }
        });
    }
}
