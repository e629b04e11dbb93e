/*
 * Draws selectable business-type options using the item_yewu_type layout, one TextView per entry
 * showing its name. Selected entries get the primary colour and a purple check icon, and others
 * get grey text and a white check icon. The selection flag lives in the entity, so this adapter
 * only reflects it and handles no clicks.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.widget.TextView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.ui.home.entity.IRecommendEntity;
import com.dorlano.intermediaryrenting.util.ResourceUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IRecommendClickAdapter extends BaseMultiItemQuickAdapter<IRecommendEntity, BaseViewHolder> {
    public IRecommendClickAdapter(List<IRecommendEntity> data) {
        super(data);
        addItemType(1, R.layout.item_yewu_type);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final IRecommendEntity item) {
        TextView textView = helper.getView(R.id.tv_ye_wu_type);
        // Both branches set text, colour and icon, because a recycled view would otherwise keep
        // the previous entry's look.
        if (item.isSelect()) {
            textView.setText(item.getName());
            textView.setTextColor(ResourceUtils.getColor(textView.getContext(), R.color.colorPrimary));
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_purple_24dp, 0);
        } else {
            textView.setTextColor(ResourceUtils.getColor(textView.getContext(), R.color.text_gray_second));
            textView.setText(item.getName());
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_white_24dp, 0);

        }
    }
}
