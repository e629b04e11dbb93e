/*
 * A FastAdapter list item that stores a name and four flags and draws each row as a label beside a
 * checkbox. The adapter inflates the row from getLayoutRes, wraps it with getViewHolder and uses
 * getType to tell these rows apart from other item kinds. The holder's bindView then paints the
 * row from the check flag alone. The selectable, checkable and select flags are stored but do not
 * change how the row looks.
 */
package com.dorlano.intermediaryrenting.ui.home.popwindow.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.util.ResourceUtils;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class CheckModelItem extends AbstractItem<CheckModelItem, CheckModelItem.ViewHolder> {

    public String name;
    public boolean selectable = false;
    public boolean checkable = false;
    public boolean isSelect = false;
    public boolean isCheck = false;

    public CheckModelItem(String name, boolean selectable, boolean checkable, boolean isSelect, boolean isCheck) {
        this.name = name;
        this.selectable = selectable;
        this.checkable = checkable;
        this.isSelect = isSelect;
        this.isCheck = isCheck;
    }

    public String getName() {
        return name;
    }

    /**
     * Overrides FastAdapter's own selectable query, so the adapter's selection handling follows
     * the value given to the constructor or to setSelectable.
     */
    @Override
    public boolean isSelectable() {
        return selectable;
    }

    public boolean isCheckable() {
        return checkable;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    @NonNull
    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_pop_check;
    }

    @Override
    public int getType() {
        // Returns a view id as the item type, which must differ from the type of any other item
        // class shown in the same adapter.
        return R.id.popup_windows_check_id;
    }

    public static class ViewHolder extends FastAdapter.ViewHolder<CheckModelItem> {
        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills tvName and cbSelect here, so both are ready before the first
            // bindView.
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.cb_select)
        AppCompatCheckBox cbSelect;

        @Override
        public void bindView(CheckModelItem item, List<Object> payloads) {
            // A checked item gets a ticked box and its name in colorPrimary, and an unchecked one
            // gets an empty box and text_gray_second. Both branches set all three view properties,
            // so a recycled holder keeps nothing from the item it showed before.
            if (item.isCheck()) {
                cbSelect.setChecked(true);
                tvName.setText(item.getName());
                tvName.setTextColor(ResourceUtils.getColor(itemView.getContext(), R.color.colorPrimary));
            } else {
                cbSelect.setChecked(false);
                tvName.setText(item.getName());
                tvName.setTextColor(ResourceUtils.getColor(itemView.getContext(), R.color.text_gray_second));

            }
        }

        /**
         * Left empty: bindView overwrites every view property, so there is nothing to reset when a
         * row is recycled.
         */
        @Override
        public void unbindView(CheckModelItem item) {


        }
    }
}
