/*
 * Binds second-hand house search results to item_main_housing rows. The constructor maps only item
 * type 3 to that layout, while convert holds branches for types 3 and 4. A type 3 row shows name,
 * total price with acreage and unit price, address, area name, optionally building and room
 * depending on the account type held by App, tags and the first picture, and forwards taps on its
 * content area to onItemClick. A type 4 row shows name, monthly rental, the first picture and
 * tags, and sets no click listener.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.model.bean.SecondHandHouseListEntity;
import com.dorlano.intermediaryrenting.presenter.SecondHandHousingListContract;
import com.dorlano.intermediaryrenting.ui.home.entity.SecondHouseSearchItemEntity;
import com.dorlano.intermediaryrenting.widget.tagview.TagContainerLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SecondListSearchListHouseListAdapter extends BaseMultiItemQuickAdapter<SecondHouseSearchItemEntity, BaseViewHolder> {


    private final SecondHandHousingListContract.View mView;

    public SecondListSearchListHouseListAdapter(List<SecondHouseSearchItemEntity> data, SecondHandHousingListContract.View iRecommendContractView) {
        super(data);
        this.mView = iRecommendContractView;
        // Only type 3 is given a layout here.
        addItemType(3, R.layout.item_main_housing);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SecondHouseSearchItemEntity item) {

        SecondHandHouseListEntity.RowsBean mRecommendItem = item.getRow();
        if (item.getItemType() == 3) {

            helper.setText(R.id.tv_housing_name, mRecommendItem.getHouseName());
            // Only account type 1 sees building and room, for example "|5栋1203".
            if (App.getInstance().getAccounttype() == 1) {
                // For price 95, acreage 70 and unit price 13571 this reads "95 万(70㎡|13571元/㎡)".
                helper.setText(R.id.tv_money, mRecommendItem.getPrice() + " 万(" + mRecommendItem.getAcreage() + "㎡|" + mRecommendItem.getUnitPrice() + "元/㎡)");
                helper.setText(R.id.tv_address, mRecommendItem.getProvinceString());
                helper.setText(R.id.tv_xiaoqu, "|" + mRecommendItem.getAreaName());
                helper.setText(R.id.tv_room, "|" + mRecommendItem.getBuildNum() + "栋" + mRecommendItem.getRoomNum());
            } else {
                helper.setText(R.id.tv_money, mRecommendItem.getPrice() + " 万(" + mRecommendItem.getAcreage() + "㎡|" + mRecommendItem.getUnitPrice() + "元/㎡)");
                helper.setText(R.id.tv_address, mRecommendItem.getProvinceString());
                helper.setText(R.id.tv_xiaoqu, "|" + mRecommendItem.getAreaName());
                // Blanking tv_room clears text left by a recycled account-type-1 row.
                helper.setText(R.id.tv_room, "");
            }
            TagContainerLayout mTagContainerLayout = helper.getView(R.id.tg_container);
            // "south,furnished" becomes two tags; an empty label yields one empty string.
            String[] mTags = mRecommendItem.getLabel().split(",");
            // A comma-separated URL list loads only its first entry, so "a.jpg,b.jpg" loads
            // "a.jpg".
            if (mRecommendItem.getPicUrl().indexOf(",") != -1) {
                Glide.with(helper.getConvertView()).load(mRecommendItem.getPicUrl().substring(0, mRecommendItem.getPicUrl().indexOf(","))).placeholder(R.drawable.landscape).into((ImageView) helper.getView(R.id.iv_housing));

            } else {
                Glide.with(helper.getConvertView()).load(mRecommendItem.getPicUrl()).placeholder(R.drawable.landscape).into((ImageView) helper.getView(R.id.iv_housing));
            }
            mTagContainerLayout.setTags(mTags);
            // Re-set on each bind so a recycled row reports its current item.
            helper.getView(R.id.cl_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mView.onItemClick(item);
                }
            });
        } else if (item.getItemType() == 4) {
            helper.setText(R.id.tv_housing_name, mRecommendItem.getHouseName());
            helper.setText(R.id.tv_money, " 元/月");
            // This second call sets the text that is shown, for example a rental of 2500 gives
            // "2500 元/月".
            helper.setText(R.id.tv_money, mRecommendItem.getRental() + " 元/月");


            if (mRecommendItem.getPicUrl().indexOf(",") != -1) {
                Glide.with(helper.getConvertView()).load(mRecommendItem.getPicUrl().substring(0, mRecommendItem.getPicUrl().indexOf(","))).placeholder(R.drawable.landscape).into((ImageView) helper.getView(R.id.iv_housing));

            } else {
                Glide.with(helper.getConvertView()).load(mRecommendItem.getPicUrl()).placeholder(R.drawable.landscape).into((ImageView) helper.getView(R.id.iv_housing));
            }
            String[] mTags = mRecommendItem.getLabel().split(",");
            TagContainerLayout mTagContainerLayout = helper.getView(R.id.tg_container);
            mTagContainerLayout.setTags(mTags);
        }

    }
}
