/*
 * Describes one FastAdapter row for a housing listing. The item supplies the item_main_housing
 * layout and a view type, and its ViewHolder fills the row's tag container once, when the holder
 * is built. Binding and unbinding do nothing, so every row shows the same three hard-coded tags
 * whatever item is bound.
 */
package com.dorlano.intermediaryrenting.ui.home.item;

import android.support.annotation.NonNull;
import android.view.View;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.widget.tagview.TagContainerLayout;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.ArrayList;
import java.util.List;

public class HomeHousingItem extends AbstractItem<HomeHousingItem, HomeHousingItem.ViewHolder> {
    private List<String> mList1;

    @NonNull
    @Override
    public HomeHousingItem.ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_main_housing;
    }

    @Override
    public int getType() {
        return R.id.iv_housing;
    }

    public class ViewHolder extends FastAdapter.ViewHolder<HomeHousingItem> {
        private final TagContainerLayout mTagContainer;

        public ViewHolder(View view) {
            super(view);

            // ViewHolder is an inner class, so this list is written into the item instance whose
            // getViewHolder created the holder.
            mList1 = new ArrayList<>();
            mList1.add("带车位");
            mList1.add("马上读书");
            mList1.add("精装三室");
            mTagContainer = (TagContainerLayout) view.findViewById(R.id.tg_container);
            mTagContainer.setTags(mList1);

        }

        @Override
        public void bindView(HomeHousingItem item, List<Object> payloads) {

        }

        @Override
        public void unbindView(HomeHousingItem item) {

        }
    }
}
