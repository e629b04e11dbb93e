/*
 * Binds follow-up list rows. Only item type 2 is registered, mapped to item_genjin, and each row
 * shows the content, manager name and creation time of the RowsBean carried by its item.
 */
package com.dorlano.intermediaryrenting.ui.my.adapter;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.model.bean.MyCustomerGenJinEntity;
import com.dorlano.intermediaryrenting.ui.my.entity.MyCustomerGenJinItemEntity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyCustomerGenJinListAdapter extends BaseMultiItemQuickAdapter<MyCustomerGenJinItemEntity, BaseViewHolder> {
    public MyCustomerGenJinListAdapter(List<MyCustomerGenJinItemEntity> data) {
        super(data);
        addItemType(2, R.layout.item_genjin);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCustomerGenJinItemEntity item) {
        // The row bean is used without a null check, so each item must carry one.
        MyCustomerGenJinEntity.RowsBean rowsBean = item.getRow();
        helper.setText(R.id.tv_house, rowsBean.getContent());
        helper.setText(R.id.tv_name, rowsBean.getManagerName());
        helper.setText(R.id.tv_date, rowsBean.getCreateTime());
    }
}
