/*
 * Binds new-housing search results into a RecyclerView list through the BaseMultiItemQuickAdapter
 * base class. Only view type 2 has a layout registered, and convert fills it from the entity's
 * wrapped row: estate name, location text, average price, tags and cover picture. A tap on the row
 * is passed back to the contract view together with that row. The contract view is fixed at
 * construction and shared by every bound row's click listener.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.model.bean.NewHouseListEntity;
import com.dorlano.intermediaryrenting.presenter.NewHousingListContract;
import com.dorlano.intermediaryrenting.ui.home.entity.NewHouseSearchItemEntity;
import com.dorlano.intermediaryrenting.widget.tagview.TagContainerLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewHouseSearchListAdapter extends
        BaseMultiItemQuickAdapter<NewHouseSearchItemEntity, BaseViewHolder> {

    /**
     * Receives item clicks; the anonymous listeners created in convert capture it.
     */
    private final NewHousingListContract.View mView;

    public NewHouseSearchListAdapter(List<NewHouseSearchItemEntity> data, NewHousingListContract.View mView) {
        super(data);
        this.mView = mView;
        // Registers item_main_housing for view type 2; items whose type has no registered layout
        // are not covered here.
        addItemType(2, R.layout.item_main_housing);

    }

    @Override
    protected void convert(BaseViewHolder helper, NewHouseSearchItemEntity item) {
        final NewHouseListEntity.RowsBean row = item.getRow();

        // Only type-2 items are bound; any other type is left untouched.
        if (item.getItemType() == 2) {

            helper.setText(R.id.tv_housing_name, row.getAreaName());
            helper.setText(R.id.tv_address, row.getProvinceString());
            // Price is appended to a fixed suffix, e.g. 18000 becomes "18000元/m²(楼盘均价)".
            helper.setText(R.id.tv_money,String.valueOf(row.getPrice()) + "元/m²(楼盘均价)");
            TagContainerLayout mTagContainerLayout = helper.getView(R.id.tg_container);
            // Tags come from one comma-separated label string, so "a,b" yields two tags.
            mTagContainerLayout.setTags(row.getLabel().split(","));
            // Only the first of several comma-separated picture URLs is shown
            if (row.getPicUrl().indexOf(",") != -1) {
                // For "a.jpg,b.jpg" indexOf returns 5, so substring(0, 5) loads "a.jpg"; a URL
                // with no comma goes to the else branch unchanged.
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

            // A new listener is set on every bind, replacing the one left by the recycled holder,
            // so each click reports the row currently shown.
            helper.getView(R.id.cl_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mView.onItemClick(row);
                }
            });
        }
    }
}
