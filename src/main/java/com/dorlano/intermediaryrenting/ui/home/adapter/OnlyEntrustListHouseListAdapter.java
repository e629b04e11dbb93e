/*
 * Binds a list of exclusively entrusted houses, either for sale or for rent, into RecyclerView
 * rows that all use item_main_housing. Type 3 shows a sale price with area and unit price, and
 * type 4 shows a monthly rent. The signed-in account type, read from the App singleton, decides
 * whether a sale row also shows its building and room number. Every row, whatever its type,
 * forwards taps with the whole item to the contract view.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.model.bean.OnlyEntrustEntity;
import com.dorlano.intermediaryrenting.presenter.OnlyEntrustListContract;
import com.dorlano.intermediaryrenting.ui.home.entity.OnlyEnusrtHouseItemEntity;
import com.dorlano.intermediaryrenting.widget.tagview.TagContainerLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OnlyEntrustListHouseListAdapter extends BaseMultiItemQuickAdapter<OnlyEnusrtHouseItemEntity, BaseViewHolder> {


    private final OnlyEntrustListContract.View mView;


    public OnlyEntrustListHouseListAdapter(List<OnlyEnusrtHouseItemEntity> data, OnlyEntrustListContract.View mView) {
        super(data);
        // Types 2, 3 and 4 share one layout; only 3 and 4 get field binding in convert, while type
        // 2 receives just the click listener.
        addItemType(2, R.layout.item_main_housing);
        addItemType(3, R.layout.item_main_housing);
        addItemType(4, R.layout.item_main_housing);
        this.mView = mView;
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlyEnusrtHouseItemEntity item) {
        final OnlyEntrustEntity.RowsBean row = item.getRow();
        // Type 3 is the sale case, priced in units of ten thousand.
        if (item.getItemType() == 3) {
            helper.setText(R.id.tv_housing_name, row.getHouseName());


            TagContainerLayout mTagContainerLayout = helper.getView(R.id.tg_container);
            mTagContainerLayout.setTags(row.getLabel().split(","));

            // Account type 1 also sees building and room; other accounts get an empty tv_room so a
            // recycled row drops the previous number.
            if (App.getInstance().getAccounttype() == 1) {
                // Example: price 120, acreage 89, unit price 13483 gives "120 万(89㎡|13483元/㎡)".
                helper.setText(R.id.tv_money, String.valueOf(row.getPrice()) + " 万(" + row.getAcreage() + "㎡|" + row.getUnitPrice() + "元/㎡)");
                helper.setText(R.id.tv_address, row.getProvinceString());
                helper.setText(R.id.tv_xiaoqu, "|" + row.getAreaName());
                helper.setText(R.id.tv_room, "|" + row.getBuildNum() + "栋" + row.getRoomNum());
            } else {
                helper.setText(R.id.tv_money, String.valueOf(row.getPrice()) + " 万(" + row.getAcreage() + "㎡|" + row.getUnitPrice() + "元/㎡)");
                helper.setText(R.id.tv_address, row.getProvinceString());
                helper.setText(R.id.tv_xiaoqu, "|" + row.getAreaName());
                helper.setText(R.id.tv_room, "");
            }
            // Only the text before the first comma is loaded as the cover, e.g. "a.jpg" from
            // "a.jpg,b.jpg".
            if (row.getPicUrl().indexOf(",") != -1) {
                Glide.with(helper.getConvertView())
                        .load(row.getPicUrl().substring(0, row.getPicUrl().indexOf(",")))
                        .placeholder(R.drawable.landscape)
                        .into((ImageView) helper.getView(R.id.iv_housing));
            } else {
                Glide.with(helper.getConvertView())
                        .load(row.getPicUrl())
                        .placeholder(R.drawable.landscape)
                        .into((ImageView) helper.getView(R.id.iv_housing));
            }
        } else if (item.getItemType() == 4) {

            helper.setText(R.id.tv_housing_name, row.getHouseName());
            helper.setText(R.id.tv_money, " 元/月");
            TagContainerLayout mTagContainerLayout = helper.getView(R.id.tg_container);
            // Example: rental 2500 gives "2500 元/月".
            helper.setText(R.id.tv_money, String.valueOf(row.getRental()) + " 元/月");
            helper.setText(R.id.tv_address, row.getProvinceString());
            if (row.getPicUrl().indexOf(",") != -1) {
                Glide.with(helper.getConvertView())
                        .load(row.getPicUrl().substring(0, row.getPicUrl().indexOf(",")))
                        .placeholder(R.drawable.landscape)
                        .into((ImageView) helper.getView(R.id.iv_housing));
            } else {
                Glide.with(helper.getConvertView())
                        .load(row.getPicUrl())
                        .placeholder(R.drawable.landscape)
                        .into((ImageView) helper.getView(R.id.iv_housing));
            }

            mTagContainerLayout.setTags(row.getLabel().split(","));
        }

        // This sits outside both type branches, so a tap on any row, including type 2, reports the
        // item.
        helper.getView(R.id.cl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The entity wrapper is passed, not the row, so the receiver can read the item
                // type as well as the data.
                mView.onItemClick(item);
            }
        });


    }
}
