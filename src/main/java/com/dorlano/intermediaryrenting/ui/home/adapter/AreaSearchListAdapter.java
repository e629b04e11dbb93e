/*
 * Binds housing search results of item type 5 to the item_main_housing layout. Each bind reads the
 * entity's row, shows its area name and province string, and loads its picture. Only the first of
 * several comma-separated picture URLs is loaded; with no URL, the image view is cleared and set
 * to the placeholder. Tapping the content forwards the row to the contract view's onItemClick.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.model.bean.AreaListEntity;
import com.dorlano.intermediaryrenting.presenter.AreaListContract;
import com.dorlano.intermediaryrenting.ui.home.entity.AreaSearchItemEntity;
import com.dorlano.intermediaryrenting.widget.tagview.TagContainerLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AreaSearchListAdapter extends BaseMultiItemQuickAdapter<AreaSearchItemEntity, BaseViewHolder> {
    private final AreaListContract.View mView;

    public AreaSearchListAdapter(List<AreaSearchItemEntity> data, AreaListContract.View view) {
        super(data);
        mView = view;
        // Only item type 5 is mapped to a layout here.
        addItemType(5, R.layout.item_main_housing);
    }

    @Override
    protected void convert(final BaseViewHolder helper, AreaSearchItemEntity item) {
        // The row is final so the click listener created below captures the row of this particular
        // bind.
        final AreaListEntity.RowsBean row = item.getRow();
        // Rows of any other type are left unbound.
        if (item.getItemType() == 5) {
            helper.setText(R.id.tv_housing_name, row.getAreaName());
            helper.setText(R.id.tv_address, row.getProvinceString());

            TagContainerLayout tagContainerLayout = helper.getView(R.id.tg_container);
            // With a null picture url no load is started, and the image view is reset to the placeholder.
            if (row.getPicUrl1() != null) {
                // only the first of several comma-separated picture urls is shown
                if (row.getPicUrl1().indexOf(",") != -1) {
                    // For "a.jpg,b.jpg", indexOf gives 5 and substring(0, 5) loads "a.jpg".
                    Glide.with(helper.getConvertView()).load(row.getPicUrl1().substring(0, row.getPicUrl1().indexOf(","))).placeholder(R.drawable.landscape)
                            .into((ImageView) helper.getView(R.id.iv_housing));
                } else {
                    Glide.with(helper.getConvertView()).load(row.getPicUrl1()).placeholder(R.drawable.landscape)
                            .into((ImageView) helper.getView(R.id.iv_housing));
                }
            } else {
                // Clearing cancels any load still running for the recycled view's earlier row, so
                // an old picture cannot replace the placeholder set next.
                Glide.with(helper.getConvertView()).clear((ImageView) helper.getView(R.id.iv_housing));
                helper.setImageResource(R.id.iv_housing, R.drawable.landscape);
            }
            helper.getView(R.id.cl_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mView.onItemClick(row);
                }
            });
        }
    }

}
