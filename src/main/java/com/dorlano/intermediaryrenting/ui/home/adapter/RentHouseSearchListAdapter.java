/*
 * Binds rental search results into list rows using item_main_housing for view type 4. Each row
 * shows the house name, monthly rent with floor area, location, community name and tags. It loads
 * the cover picture from the first URL of a comma-separated list. The account type from the App
 * singleton decides whether the building and room number appear. Taps return the whole item to the
 * contract view through setOnitemClick.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.model.bean.RentHouseListEntity;
import com.dorlano.intermediaryrenting.presenter.RentHousingListContract;
import com.dorlano.intermediaryrenting.ui.home.entity.RentHouseSearchItemEntity;
import com.dorlano.intermediaryrenting.widget.tagview.TagContainerLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RentHouseSearchListAdapter extends BaseMultiItemQuickAdapter<RentHouseSearchItemEntity, BaseViewHolder> {

    private final RentHousingListContract.View mView;

    public RentHouseSearchListAdapter(List<RentHouseSearchItemEntity> data, RentHousingListContract.View view) {
        super(data);
        // Type 4 is the only registered type, and convert binds nothing for other types.
        addItemType(4, R.layout.item_main_housing);

        this.mView = view;

    }

    @Override
    protected void convert(BaseViewHolder helper, RentHouseSearchItemEntity item) {
        final RentHouseListEntity.RowsBean row = item.getRow();
        if (item.getItemType() == 4) {

            helper.setText(R.id.tv_housing_name, row.getHouseName());
            helper.setText(R.id.tv_money, " 元/月");
            helper.setText(R.id.tv_money, String.valueOf(row.getRental()) + " 元/月");
            helper.setText(R.id.tv_address, row.getProvinceString());

            // Account type 1 sees building and room, e.g. build 3 and room 1201 give "|3栋1201";
            // others get an empty string so recycled rows clear old text.
            if (App.getInstance().getAccounttype() == 1) {
                // Example: rental 2500 and acreage 60 give "2500 元/月(60㎡)".
                helper.setText(R.id.tv_money, String.valueOf(row.getRental()) + " 元/月(" + row.getAcreage() + "㎡)");
                helper.setText(R.id.tv_address, row.getProvinceString());
                helper.setText(R.id.tv_xiaoqu, "|" + row.getAreaName());
                helper.setText(R.id.tv_room, "|" + row.getBuildNum() + "栋" + row.getRoomNum());
            } else {
                helper.setText(R.id.tv_money, String.valueOf(row.getRental()) + " 元/月(" + row.getAcreage() + "㎡)");
                helper.setText(R.id.tv_address, row.getProvinceString());
                helper.setText(R.id.tv_xiaoqu, "|" + row.getAreaName());
                helper.setText(R.id.tv_room, "");
            }
            // For "a.jpg,b.jpg" only "a.jpg" is loaded; a single URL is loaded whole.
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
            TagContainerLayout mTagContainerLayout = helper.getView(R.id.tg_container);
            // The label string is split on commas, one tag per part.
            mTagContainerLayout.setTags(row.getLabel().split(","));

            helper.getView(R.id.cl_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mView.setOnitemClick(item);
                }
            });
        }
    }
}
