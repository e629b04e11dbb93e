/*
 * Renders commission history rows in two layouts chosen by item type. Type 1 (fen_yong layout)
 * shows a credit with the child name and a "+" amount, and type 2 (ti_xian layout) shows a debit
 * with a "-" amount. Both read the RewardEntity.RowsBean carried by the item.
 */
package com.dorlano.intermediaryrenting.ui.my.adapter;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.model.bean.RewardEntity;
import com.dorlano.intermediaryrenting.ui.my.entity.DetailCommissionEntity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DetailsCommissionAdapter extends BaseMultiItemQuickAdapter<DetailCommissionEntity, BaseViewHolder> {
    public DetailsCommissionAdapter(List<DetailCommissionEntity> data) {
        super(data);
        addItemType(1, R.layout.item_detail_commission_fen_yong);
        addItemType(2, R.layout.item_detail_commission_ti_xian);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailCommissionEntity item) {
        // Every type other than 2 takes the else branch, so type 1 and any unregistered type bind
        // the credit fields, including tv_ti_xian_label.
        if (item.getItemType() == 2) {
            RewardEntity.RowsBean rewardEntity = item.getRewardEntity();
            helper.setText(R.id.tv_date, rewardEntity.getCreateTime());
            // The sign is prepended as text: a money value of 50 shows as "-50", and the value
            // itself is not negated.
            helper.setText(R.id.tv_money, String.valueOf("-" + rewardEntity.getMoney()));
        } else {
            RewardEntity.RowsBean rewardEntity = item.getRewardEntity();
            helper.setText(R.id.tv_ti_xian_label, rewardEntity.getChildName());
            helper.setText(R.id.tv_date, rewardEntity.getCreateTime());
            helper.setText(R.id.tv_money, String.valueOf("+" + rewardEntity.getMoney()));
        }
    }
}
