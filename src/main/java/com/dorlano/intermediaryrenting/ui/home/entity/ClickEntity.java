/*
 * Selectable named list item whose view type, name and selection flag are all set at construction
 * and can be changed afterwards through setters; getItemType returns the current type field.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ClickEntity implements MultiItemEntity {
    public static final int CLICK_ITEM_VIEW = 1;

    private String mName;
    /**
     * The false default is replaced by the constructor argument.
     */
    private boolean mSelect = false;

    public int type;

    public ClickEntity(int type, String name, boolean select) {
        this.type = type;
        mName = name;
        mSelect = select;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getName() {
        return mName;
    }

    public boolean isSelect() {
        return mSelect;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setSelect(boolean select) {
        mSelect = select;
    }
}
