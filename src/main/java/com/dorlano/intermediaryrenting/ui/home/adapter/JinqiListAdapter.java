/*
 * Binds JinQiItemEntity rows of item type 0 to the fragment_jinqi_list layout. Each bind shows the
 * row's creation time and name, and its price followed by the 万 unit.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.model.bean.JinQiEntity;
import com.dorlano.intermediaryrenting.presenter.JinQiContract;
import com.dorlano.intermediaryrenting.ui.home.entity.JinQiItemEntity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class JinqiListAdapter extends BaseMultiItemQuickAdapter<JinQiItemEntity, BaseViewHolder> {
    private final JinQiContract.View mView;


    public JinqiListAdapter(List<JinQiItemEntity> data, JinQiContract.View view) {
        super(data);
        addItemType(0, R.layout.fragment_jinqi_list);
        mView = view;
    }


    @Override
    protected void convert(final BaseViewHolder helper, final JinQiItemEntity item) {
        final JinQiEntity.RowsBean row = item.getRow();
        helper.setText(R.id.tv_date, row.getCreateTime());
        helper.setText(R.id.tv_area, row.getName());
        // The price is concatenated as a string, so a price of 120 shows as "120万".
        helper.setText(R.id.tv_price, row.getPrice() + "万");


    }
}
