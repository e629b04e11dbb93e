/*
 * Draws a grid of home-screen shortcuts, each with an icon and a name. The icon and the text are
 * tinted with a selected or an unselected color depending on the entity's enable flag.
 */
package com.dorlano.intermediaryrenting.ui.home.adapter;

import android.graphics.PorterDuff;
import android.widget.ImageView;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.ui.home.entity.HomeSetItemEntity;
import com.dorlano.intermediaryrenting.util.ResourceUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RentHomeSetAdapter extends BaseMultiItemQuickAdapter<HomeSetItemEntity, BaseViewHolder> {

    public RentHomeSetAdapter(List<HomeSetItemEntity> data) {
        super(data);
        // Only view type 1 is registered, so every item must report that type.
        addItemType(1, R.layout.item_home_set);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSetItemEntity item) {
        helper.setText(R.id.tv_home_set_name, item.getName());
        ImageView iv_home = helper.getView(R.id.iv_home);
        // The image resource is set before tinting; the color filter applies to whatever drawable
        // the view holds.
        helper.setImageResource(R.id.iv_home, item.getResid());
        if (item.isEnable()) {
            // SRC_IN keeps the icon's shape from its alpha and replaces its colors with the tint,
            // so one drawable serves both states.
            iv_home.setColorFilter(helper.getConvertView().getContext().getResources().getColor(R.color.home_set_select), PorterDuff.Mode.SRC_IN);
            helper.setTextColor(R.id.tv_home_set_name, ResourceUtils
                    .getColor(helper.getConvertView().getContext(), R.color.home_set_select));
        } else {
            // Both branches set icon and text colors, so a recycled holder never keeps the tint of
            // the item it last showed.
            iv_home.setColorFilter(helper.getConvertView().getContext().getResources().getColor(R.color.home_set_unselect), PorterDuff.Mode.SRC_IN);
            helper.setTextColor(R.id.tv_home_set_name, ResourceUtils
                    .getColor(helper.getConvertView().getContext(), R.color.home_set_unselect));
        }
    }
}
