/*
 * Binds one house listing row in the same multi-type list, with two text layouts chosen by the
 * row's house type. Type 2 rows show total price, area and unit price and fill a tag container
 * from the comma-separated label. All other types show monthly rent with area and empty the tags.
 * Building and room number appear only when the app's account type is 1. In both cases the first
 * picture URL is loaded with Glide, and a tap on the row reports the house id and type to the
 * contract view.
 */
package com.dorlano.intermediaryrenting.ui.home.provider;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.model.bean.OldAreaHouseEntity;
import com.dorlano.intermediaryrenting.presenter.OldAreaDetailContract;
import com.dorlano.intermediaryrenting.ui.home.entity.OldAreaDetailItemEntity;
import com.dorlano.intermediaryrenting.widget.tagview.TagContainerLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class OldAreaDetailItemProvider extends BaseItemProvider<OldAreaDetailItemEntity, BaseViewHolder> {
    private final OldAreaDetailContract.View mView;

    public OldAreaDetailItemProvider(OldAreaDetailContract.View view) {
        mView = view;
    }

    @Override
    public int viewType() {
        // Kept distinct from the 100 of the detail content provider so each entity type reaches
        // its own layout.
        return 200;
    }

    @Override
    public int layout() {
        return R.layout.item_guess_housing;
    }

    @Override
    public void convert(BaseViewHolder helper, OldAreaDetailItemEntity data, int position) {
        final OldAreaHouseEntity.RowsBean row = data.getRow();
        final int houseType = row.getHouseType();
        // houseType is read once and captured by the click listener below, so the reported type
        // always matches the branch used for display.
        if (houseType == 2) {
            helper.setText(R.id.tv_housing_name, row.getHouseName());
            TagContainerLayout tagContainerLayout = helper.getView(R.id.tg_container);
            String label = row.getLabel();
            // The label is split on commas and the pieces become the tags, for example "near
            // metro,south" gives two tags.
            String[] split = label.split(",");
            if (App.getInstance().getAccounttype() == 1) {
                helper.setText(R.id.tv_money, row.getPrice() + " 万(" + row.getAcreage() +
                        "㎡|" + row.getUnitPrice() + "元/㎡)");
                helper.setText(R.id.tv_address, row.getProvinceString());
                helper.setText(R.id.tv_xiaoqu, "|" + row.getAreaName());
                helper.setText(R.id.tv_room, "|" + row.getBuildNum() + "栋" + row.getRoomNum());
            } else {
                helper.setText(R.id.tv_money, row.getPrice() + " 万(" + row.getAcreage() +
                        "㎡|" + row.getUnitPrice() + "元/㎡)");
                helper.setText(R.id.tv_address, row.getProvinceString());
                helper.setText(R.id.tv_xiaoqu, "|" + row.getAreaName());
                // Rows are recycled, so the room text is set to empty when the account type is not
                // 1. Without this, a previous row's building and room could stay visible.
                helper.setText(R.id.tv_room, "");
            }
            // Only the part before the first comma is loaded, for example a.jpg,b.jpg loads a.jpg.
            // A value without a comma is loaded whole, and the placeholder shows until the image
            // arrives.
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
            tagContainerLayout.setTags(split);
        } else {
            helper.setText(R.id.tv_housing_name, row.getHouseName());
            helper.setText(R.id.tv_address, row.getProvinceString());
            helper.setText(R.id.tv_money, row.getRental() + " 元/月");
            ImageView ivHousing = helper.getView(R.id.iv_housing);
            TagContainerLayout tagContainerLayout = helper.getView(R.id.tg_container);
            // Clears tags left on a recycled view by an earlier type 2 row.
            tagContainerLayout.setTags(new String[0]);
            // The rent text is written again here with the area appended; the building and room
            // follow the same account-type rule as the type 2 branch.
            if (App.getInstance().getAccounttype() == 1) {
                helper.setText(R.id.tv_money, row.getRental() + " 元/月(" + row.getAcreage() + "㎡)");
                helper.setText(R.id.tv_address, row.getProvinceString());
                helper.setText(R.id.tv_xiaoqu, "|" + row.getAreaName());
                helper.setText(R.id.tv_room, "|" + row.getBuildNum() + "栋" + row.getRoomNum());
            } else {
                helper.setText(R.id.tv_money, row.getRental() + " 元/月(" + row.getAcreage() + "㎡)");
                helper.setText(R.id.tv_address, row.getProvinceString());
                helper.setText(R.id.tv_xiaoqu, "|" + row.getAreaName());
                helper.setText(R.id.tv_room, "");
            }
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
        }
        // The listener is reset on each bind and captures this row, so a tap always reports the
        // row currently shown.
        helper.getView(R.id.cl_item_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("onclick ", "onClick");
                mView.onGuessItemLick(row.getHouseId(), houseType);
            }
        });
    }
}
