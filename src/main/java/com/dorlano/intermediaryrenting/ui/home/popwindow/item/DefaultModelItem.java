/*
 * A FastAdapter list item that stores a name, selection flags, a right-icon flag and four colour
 * resource ids, so each row can set its own look. The adapter inflates the row from getLayoutRes,
 * wraps it with getViewHolder and uses getType to tell these rows apart from other item kinds. The
 * holder's bindView reads only isSelect, the icon flag and the colours. The checkable and check
 * flags are stored but do not change how the row looks.
 */
package com.dorlano.intermediaryrenting.ui.home.popwindow.item;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlano.intermediaryrenting.R;
import com.dorlano.intermediaryrenting.util.ResourceUtils;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class DefaultModelItem extends AbstractItem<DefaultModelItem, DefaultModelItem.ViewHolder> {
    public String name;
    public boolean selectable = false;
    public boolean checkable = false;
    public boolean isSelect = false;
    public boolean isCheck = false;
    public boolean mHasRightImg = true;
    /**
     * These are colour resource ids, such as R.color.white, not packed colour values, because
     * bindView hands them to ResourceUtils.getColor and setBackgroundResource.
     */
    public int selectTextColor, unSelectTextColor, selectBackGroundColor, unSelectBackGroundColor;

    /**
     * The canSelect argument is stored as mHasRightImg, which decides whether a selected row shows
     * its right-hand icon.
     */
    public DefaultModelItem(String name, boolean selectable, boolean checkable, boolean isSelect, boolean isCheck, boolean canSelect, int selectTextColor, int unSelectTextColor, int selectBackGroundColor, int unSelectBackGroundColor) {
        this.name = name;
        this.selectable = selectable;
        this.checkable = checkable;
        this.isSelect = isSelect;
        this.isCheck = isCheck;
        this.mHasRightImg = canSelect;
        this.selectTextColor = selectTextColor;
        this.unSelectTextColor = unSelectTextColor;
        this.selectBackGroundColor = selectBackGroundColor;
        this.unSelectBackGroundColor = unSelectBackGroundColor;
    }

    public boolean isHasRightImg() {
        return mHasRightImg;
    }

    public void setHasRightImg(boolean mHasRightImg) {
        this.mHasRightImg = mHasRightImg;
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

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getName() {
        return name;
    }

    /**
     * Overrides FastAdapter's selectable query, so the adapter's selection handling follows this
     * flag.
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

    @NonNull
    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

      public int getSelectTextColor() {
        return selectTextColor;
    }

      public int getUnSelectTextColor() {
        return unSelectTextColor;
    }

      public int getSelectBackGroundColor() {
        return selectBackGroundColor;
    }

      public int getUnSelectBackGroundColor() {
        return unSelectBackGroundColor;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_pop_default;
    }

    @Override
    public int getType() {
        // Returns a view id as the item type, which must differ from the type of any other item
        // class shown in the same adapter.
        return R.id.popup_windows_default_id;
    }


    public static class ViewHolder extends FastAdapter.ViewHolder<DefaultModelItem> {

        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills the three public view fields here, before any bindView call.
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.tv_name)
        public TextView tvName;

        @BindView(R.id.iv_select)
        public ImageView ivSelect;

        @BindView(R.id.ll_content)
        public LinearLayout llContent;

        @Override
        public void bindView(DefaultModelItem item, List<Object> payloads) {
            // The select flag picks which colour pair applies. For example, the popup passes
            // colorPrimary and text_gray_second, so a selected row shows primary-colour text and
            // an unselected row shows grey text.
            if (item.isSelect()) {
                tvName.setText(item.getName());
                tvName.setTextColor(ResourceUtils.getColor(itemView.getContext(), item.getSelectTextColor()));
                // The background takes a colour resource id through setBackgroundResource, so any
                // colour or drawable resource id works here.
                llContent.setBackgroundResource(item.getSelectBackGroundColor());

                // The icon appears only when the item is selected and mHasRightImg is true. Every
                // branch sets visibility, so a recycled row never keeps an old icon.
                if (item.isHasRightImg()) {
                    ivSelect.setVisibility(View.VISIBLE);
                } else {
                    ivSelect.setVisibility(View.GONE);
                }
            } else {
                tvName.setText(item.getName());
                tvName.setTextColor(ResourceUtils.getColor(itemView.getContext(), item.getUnSelectTextColor()));
                llContent.setBackgroundResource(item.getUnSelectBackGroundColor());
                // An unselected row always hides the icon, whatever mHasRightImg says.
                ivSelect.setVisibility(View.GONE);
            }
        }

        /**
         * Left empty: bindView sets text, colour, background and icon visibility every time, so
         * nothing needs resetting here.
         */
        @Override
        public void unbindView(DefaultModelItem item) {


        }
    }
}
