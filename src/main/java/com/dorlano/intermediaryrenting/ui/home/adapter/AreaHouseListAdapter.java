/*
 * Binds the house rows of an area listing. Each AreaHouseItemEntity of item type 1 uses the
 * item_area_house layout: its picture is loaded by Glide, the room, floor area and total price are
 * set as text, and its comma-separated sale status becomes tags. A tap on the row content is
 * forwarded with the whole item to the contract view's onApartMentClick.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.presenter.AreaDetailContract;
import com.dorlano.intermediaryrenting.ui.home.entity.AreaHouseItemEntity;
import com.dorlano.intermediaryrenting.widget.tagview.TagContainerLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AreaHouseListAdapter extends BaseMultiItemQuickAdapter<AreaHouseItemEntity, BaseViewHolder> {
    private final AreaDetailContract.View mView;


    public AreaHouseListAdapter(List<AreaHouseItemEntity> data, AreaDetailContract.View view) {
        super(data);
        mView = view;
        // Only item type 1 is given a layout, so entities must carry type 1 to be drawn.
        addItemType(1, R.layout.item_area_house);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final AreaHouseItemEntity item) {
        String houseUrl = item.getHouseUrl();
        // Binding Glide to the row's convert view ties the request to that view, so a recycled
        // row's pending load gives way to the new one.
        Glide.with(helper.getConvertView()).load(houseUrl)
                .placeholder(R.drawable.landscape)
                .into((ImageView) helper.getView(R.id.iv_house));
        helper.setText(R.id.tv_room, item.getRoom());
        helper.setText(R.id.tv_mian_ji, item.getMianJi());
        helper.setText(R.id.tv_all_price, item.getAllPrice());
        TagContainerLayout tagContainerLayout = helper.getView(R.id.tg_container);
        // The status string is split on commas, so "on sale,new" shows as two separate tags.
        tagContainerLayout.setTags(item.getSaleStatus().split(","));


        helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.onApartMentClick(item);
            }
        });
    }

}
