/*
 * Binds RecommendItemEntity rows into a multi-type RecyclerView list. The constructor registers
 * one item type with its layout, and convert fills in the name and phone and sets the status
 * label's text and colour from the item's audit status.
 */
package com.dorlano.intermediaryrenting.ui.my.adapter;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.ui.my.entity.RecommendItemEntity;
import com.dorlano.intermediaryrenting.util.ResourceUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyRecommendListAdapter extends BaseMultiItemQuickAdapter<RecommendItemEntity, BaseViewHolder> {


    public MyRecommendListAdapter(List<RecommendItemEntity> data) {
        super(data);
        // Only ITEM_RECOMMEND is given a layout here, so items in this list are expected to report
        // that view type from getItemType.
        addItemType(RecommendItemEntity.ITEM_RECOMMEND, R.layout.item_my_recommend_);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendItemEntity item) {
        helper.setText(R.id.tv_ke_hu_name, item.getName());
        helper.setText(R.id.tv_telephone, item.getTelePhone());
        // The three status checks are separate ifs on the codes 3, 4 and 2. A status matching none
        // of them sets neither the colour nor the text of tv_status.
        if(item.getItemStatusType()== RecommendItemEntity.TYPE_AUDITED){
            helper.setTextColor(R.id.tv_status, ResourceUtils.getColor(mContext,R.color.text_green_main));
            helper.setText(R.id.tv_status, "审核通过");
        }
        if(item.getItemStatusType()== RecommendItemEntity.TYPE_UNAUDITED){
            helper.setTextColor(R.id.tv_status, ResourceUtils.getColor(mContext,R.color.text_red_main));
            helper.setText(R.id.tv_status, "审核未通过");
        }
        if(item.getItemStatusType()== RecommendItemEntity.TYPE_AUDITING){
            helper.setTextColor(R.id.tv_status, ResourceUtils.getColor(mContext,R.color.text_color_blue_second));
            helper.setText(R.id.tv_status, "审核中");
        }

    }
}
