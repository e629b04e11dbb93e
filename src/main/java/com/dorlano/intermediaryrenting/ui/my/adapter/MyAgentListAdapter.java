/*
 * Adapter for agent list rows. Every row of type 1 is inflated from item_my_agent, and convert
 * writes no data into it, so rows show only the layout's own content.
 */
package com.dorlano.intermediaryrenting.ui.my.adapter;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.ui.my.entity.MyAgentItemEntity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyAgentListAdapter extends BaseMultiItemQuickAdapter<MyAgentItemEntity, BaseViewHolder> {
    public MyAgentListAdapter(List<MyAgentItemEntity> data) {
        super(data);
        addItemType(1, R.layout.item_my_agent);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAgentItemEntity item) {

    }
}
