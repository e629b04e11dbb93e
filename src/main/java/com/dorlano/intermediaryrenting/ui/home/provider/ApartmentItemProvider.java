/*
 * Binds one suggested-housing card: region and estate names, unit price, a picture loaded with
 * Glide, comma-separated labels as tags, and a click that passes the estate's area id to the
 * ApartmentContract.View.
 */
package com.dorlano.intermediaryrenting.ui.home.provider;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.model.bean.ApartmentEntity;
import com.dorlano.intermediaryrenting.presenter.ApartmentContract;
import com.dorlano.intermediaryrenting.ui.home.entity.ApartmentItemEntity;
import com.dorlano.intermediaryrenting.widget.tagview.TagContainerLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class ApartmentItemProvider extends BaseItemProvider<ApartmentItemEntity, BaseViewHolder> {


    private final ApartmentContract.View mView;

    public ApartmentItemProvider(ApartmentContract.View view) {
        mView = view;
    }

    @Override
    public void convert(BaseViewHolder helper, ApartmentItemEntity data, int position) {

        //获取数据对象
        final ApartmentEntity.DataBean.GuessBean guessBean = data.getGuessBean();
        //地区名字.getProvinceString()
        helper.setText(R.id.tv_address,guessBean.getProvinceString());
        //楼盘名字.getAreaName()
        helper.setText(R.id.tv_housing_name, guessBean.getAreaName());
        //房屋单价getUnitPrice()
        float getUnitPrice = guessBean.getUnitPrice();
        // String.valueOf on a float keeps a decimal part: 8500f shows as "8500.0元/m²".
        String getUnitPriceStr = String.valueOf(getUnitPrice);
        helper.setText(R.id.tv_money, getUnitPriceStr+"元/m²");
        //房屋图片getPicUrl()
        ImageView imageView = helper.getView(R.id.iv_housing);
        // Glide.with(View) ties the request to the lifecycle of the screen holding the card; the
        // landscape drawable shows until the picture arrives.
        Glide.with(helper.getConvertView())
                .load(guessBean.getPicUrl())
                .placeholder(R.drawable.landscape)
                .into(imageView);
        //房屋标签
        TagContainerLayout mTagContainerLayout = helper.getView(R.id.tg_container);
        // "a,b" gives two tags; a null label throws at split.
        mTagContainerLayout.setTags(guessBean.getLabel().split(","));
        // The listener is replaced on every bind and captures this row's guessBean, so a recycled
        // card reports its current area id.
        helper.getView(R.id.cl_item_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("onclick ","onClick");
                mView.onGuessItemLick(guessBean.getAreaId());
            }
        });
    }

    @Override
    public int viewType() {
        // View type that sends ApartmentItemEntity rows to this provider and the
        // item_guess_housing layout.
        return 200;
    }

    @Override
    public int layout() {
        return R.layout.item_guess_housing;
    }
}
