/*
 * Renders a list of ClickEntity rows in one layout, registered under item type 1, where each row
 * is a single TextView showing the entity's name. Selection is shown by colour and a trailing
 * icon: primary colour with a purple check when isSelect is true, secondary gray with a white
 * check otherwise.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.widget.TextView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.ui.home.entity.ClickEntity;
import com.dorlano.intermediaryrenting.util.ResourceUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class YeWuItemClickAdapter extends BaseMultiItemQuickAdapter<ClickEntity, BaseViewHolder> {

    public YeWuItemClickAdapter(List<ClickEntity> data) {
        super(data);
        addItemType(1, R.layout.item_yewu_type);

    }

    @Override
    protected void convert(BaseViewHolder helper, ClickEntity item) {
        TextView view = helper.getView(R.id.tv_ye_wu_type);
        // Both branches set the colour and the trailing icon, so a recycled row never keeps the
        // previous item's look.
        if (item.isSelect()) {
            view.setText(item.getName());
            view.setTextColor(ResourceUtils.getColor(view.getContext(), R.color.colorPrimary));
            view.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_check_purple_24dp,0);
        } else {
            view.setTextColor(ResourceUtils.getColor(view.getContext(), R.color.text_gray_second));
            view.setText(item.getName());
            view.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            view.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_check_white_24dp,0);
        }
    }
}
