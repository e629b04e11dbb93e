/*
 * Binds search results of three item types to one shared row layout, filling a name, a price line,
 * an address, tag chips and a thumbnail from each item's RowsBean. The constructor maps types 2, 3
 * and 4 to item_main_housing, and convert chooses the fields and price format from the item type.
 * Type 3 and 4 rows also read the account type held by App to choose between showing building and
 * room numbers and blanking that field. After any branch, the row's content area forwards a tap to
 * the View contract's onItemClick.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.model.bean.SearchHouseEntity;
import com.dorlano.intermediaryrenting.presenter.SearchHouseContract;
import com.dorlano.intermediaryrenting.ui.home.entity.SearchHouseItemEntity;
import com.dorlano.intermediaryrenting.widget.tagview.TagContainerLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchHouseListAdapter extends BaseMultiItemQuickAdapter<SearchHouseItemEntity, BaseViewHolder> {

    private final SearchHouseContract.View mView;

    public SearchHouseListAdapter(List<SearchHouseItemEntity> data, SearchHouseContract.View iRecommendContractView) {
        super(data);
        // All three types inflate item_main_housing, so every view id bound in convert has to
        // exist in that one layout.
        addItemType(2, R.layout.item_main_housing);
        addItemType(3, R.layout.item_main_housing);
        addItemType(4, R.layout.item_main_housing);
        this.mView = iRecommendContractView;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchHouseItemEntity item) {

        // Each branch dereferences this bean without a null check, so every item must carry a row.
        SearchHouseEntity.RowsBean mRecommendItem = item.getRow();
        if (item.getItemType() == 2) {

            helper.setText(R.id.tv_housing_name, mRecommendItem.getAreaName());
            // Type 2 prices are shown per square metre, while types 3 and 4 show a total price or
            // a monthly rental.
            helper.setText(R.id.tv_money, mRecommendItem.getPrice() + "元/m²");
            helper.setText(R.id.tv_address, mRecommendItem.getProvinceString());
            // Labels are comma separated, so "near metro,new" gives two tags; an empty label still
            // gives a one-element array holding an empty string.
            String[] mTags = mRecommendItem.getLabel().split(",");
            TagContainerLayout mTagContainerLayout = helper.getView(R.id.tg_container);
            mTagContainerLayout.setTags(mTags);

            // Only the first of several comma-separated picture URLs is loaded, so "a.jpg,b.jpg"
            // loads "a.jpg"; the placeholder shows until Glide finishes.
            if (mRecommendItem.getPicUrl().indexOf(",") != -1) {
                Glide.with(helper.getConvertView()).load(mRecommendItem.getPicUrl().substring(0, mRecommendItem.getPicUrl().indexOf(","))).placeholder(R.drawable.landscape).into((ImageView) helper.getView(R.id.iv_housing));

            } else {
                Glide.with(helper.getConvertView()).load(mRecommendItem.getPicUrl()).placeholder(R.drawable.landscape).into((ImageView) helper.getView(R.id.iv_housing));
            }
        } else if (item.getItemType() == 3) {

            helper.setText(R.id.tv_housing_name, mRecommendItem.getHouseName());
            helper.setText(R.id.tv_address, mRecommendItem.getProvinceString());
            helper.setText(R.id.tv_money, mRecommendItem.getPrice() + " 万");

            String[] mTags = mRecommendItem.getLabel().split(",");
            TagContainerLayout mTagContainerLayout = helper.getView(R.id.tg_container);
            mTagContainerLayout.setTags(mTags);

            if (mRecommendItem.getPicUrl().indexOf(",") != -1) {
                Glide.with(helper.getConvertView()).load(mRecommendItem.getPicUrl().substring(0, mRecommendItem.getPicUrl().indexOf(","))).placeholder(R.drawable.landscape).into((ImageView) helper.getView(R.id.iv_housing));

            } else {
                Glide.with(helper.getConvertView()).load(mRecommendItem.getPicUrl()).placeholder(R.drawable.landscape).into((ImageView) helper.getView(R.id.iv_housing));
            }
            // Both branches set all four fields, including an explicit empty tv_room, because
            // recycled rows would otherwise keep the text of the row bound before.
            if (App.getInstance().getAccounttype() == 1) {
                // For price 120, acreage 89 and unit price 13483 this reads "120 万(89㎡|13483元/㎡)".
                helper.setText(R.id.tv_money, mRecommendItem.getPrice() + " 万(" + mRecommendItem.getAcreage() + "㎡|" + mRecommendItem.getUnitPrice() + "元/㎡)");
                helper.setText(R.id.tv_address, mRecommendItem.getProvinceString());
                helper.setText(R.id.tv_xiaoqu, "|" + mRecommendItem.getAreaName());
                helper.setText(R.id.tv_room, "|" + mRecommendItem.getBuildNum() + "栋" + mRecommendItem.getRoomNum());
            } else {
                helper.setText(R.id.tv_money, mRecommendItem.getPrice() + " 万(" + mRecommendItem.getAcreage() + "㎡|" + mRecommendItem.getUnitPrice() + "元/㎡)");
                helper.setText(R.id.tv_address, mRecommendItem.getProvinceString());
                helper.setText(R.id.tv_xiaoqu, "|" + mRecommendItem.getAreaName());
                helper.setText(R.id.tv_room, "");
            }
        } else if (item.getItemType() == 4) {

            helper.setText(R.id.tv_housing_name, mRecommendItem.getHouseName());

            if (mRecommendItem.getPicUrl().indexOf(",") != -1) {
                Glide.with(helper.getConvertView()).load(mRecommendItem.getPicUrl().substring(0, mRecommendItem.getPicUrl().indexOf(","))).placeholder(R.drawable.landscape).into((ImageView) helper.getView(R.id.iv_housing));

            } else {
                Glide.with(helper.getConvertView()).load(mRecommendItem.getPicUrl()).placeholder(R.drawable.landscape).into((ImageView) helper.getView(R.id.iv_housing));
            }
            if (App.getInstance().getAccounttype() == 1) {
                // A rental of 3000 on 60 square metres reads "3000 元/月(60㎡)".
                helper.setText(R.id.tv_money, mRecommendItem.getRental() + " 元/月(" + mRecommendItem.getAcreage() + "㎡)");
                helper.setText(R.id.tv_address, mRecommendItem.getProvinceString());
                helper.setText(R.id.tv_xiaoqu, "|" + mRecommendItem.getAreaName());
                helper.setText(R.id.tv_room, "|" + mRecommendItem.getBuildNum() + "栋" + mRecommendItem.getRoomNum());
            } else {
                helper.setText(R.id.tv_money, mRecommendItem.getRental() + " 元/月(" + mRecommendItem.getAcreage() + "㎡)");
                helper.setText(R.id.tv_address, mRecommendItem.getProvinceString());
                helper.setText(R.id.tv_xiaoqu, "|" + mRecommendItem.getAreaName());
                helper.setText(R.id.tv_room, "");
            }
            ////标签显示/////////////////////////////////////////////////////
            String[] mTags = mRecommendItem.getLabel().split(",");
            TagContainerLayout mTagContainerLayout = helper.getView(R.id.tg_container);
            mTagContainerLayout.setTags(mTags);
        }
        // The listener is replaced on every bind, so a recycled row always reports the item it
        // currently shows.
        helper.getView(R.id.cl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.onItemClick(item);
            }
        });
    }
}
