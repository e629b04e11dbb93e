/*
 * Binds follow-up records of item type 2 to the item_genjin layout, showing each record's content,
 * user name and creation time as text, with no click handling.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.model.bean.GenJinEntity;
import com.dorlano.intermediaryrenting.ui.home.entity.GenJinItemEntity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GenJinListAdapter extends BaseMultiItemQuickAdapter<GenJinItemEntity, BaseViewHolder> {
    public GenJinListAdapter(List<GenJinItemEntity> data) {
        super(data);
        addItemType(2, R.layout.item_genjin);
    }

    @Override
    protected void convert(BaseViewHolder helper, GenJinItemEntity item) {
        // Each list entity wraps one server row, read through getRow1.
        final GenJinEntity.RowsBean row = item.getRow1();
        helper.setText(R.id.tv_house, row.getContent());
        helper.setText(R.id.tv_name, row.getUName());
        helper.setText(R.id.tv_date, row.getCreateTime());
    }
}
