/*
 * Wraps one ScAndlIuLangJiLuEntity row for a multi-item list adapter; getItemType returns the
 * constructor's type, so the caller decides the layout.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.dorlano.intermediaryrenting.model.bean.ScAndlIuLangJiLuEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ScAndLiuLangjiluHouseItemEntity implements MultiItemEntity {

    /**
     * The four codes are distinct values from 1 to 4; nothing here checks that the constructor
     * receives one of them.
     */
    public static final int ITEM_RECOMMEND = 1;

    public static final int TYPE_NEW_HOUSE = 2;
    public static final int TYPE_OLD_HOUSE = 3;
    public static final int TYPE_RENT_HOUSE = 4;

    /**
     * The TYPE_NEW_HOUSE initializer is always overwritten by the constructor; the field is
     * public, so later writes change the view type.
     */
    public int type = TYPE_NEW_HOUSE;

    /**
     * Null until setEntity is called.
     */
    private ScAndlIuLangJiLuEntity.RowsBean mRow;

    public ScAndLiuLangjiluHouseItemEntity(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public void setEntity(ScAndlIuLangJiLuEntity.RowsBean row) {
        mRow = row;
    }

    public ScAndlIuLangJiLuEntity.RowsBean getRow() {
        return mRow;
    }

}
