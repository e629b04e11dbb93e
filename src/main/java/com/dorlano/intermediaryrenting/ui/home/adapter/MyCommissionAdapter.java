/*
 * Renders commission records in a list: each CommissionItemEntity wraps a row whose child name,
 * child mobile and money fill the three text views of item_my_commission.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.model.bean.MyCommissionEntity;
import com.dorlano.intermediaryrenting.ui.home.entity.CommissionItemEntity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 我的佣金adapter
 */
public class MyCommissionAdapter extends BaseMultiItemQuickAdapter<CommissionItemEntity, BaseViewHolder> {

    public MyCommissionAdapter(List<CommissionItemEntity> data) {
        super(data);
        // Items must report type 1 to be bound with this layout, since it is the only type
        // registered here.
        addItemType(1, R.layout.item_my_commission);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommissionItemEntity item) {
        final MyCommissionEntity.RowsBean row = item.getRow();
        helper.setText(R.id.tv_ke_hu_name,row.getChildName());
        helper.setText(R.id.tv_telephone,row.getChildMobile());
        // The money value is shown as String.valueOf prints it, with no unit or formatting added.
        helper.setText(R.id.tv_fen_yong, String.valueOf(row.getMoney()));
    }

}
