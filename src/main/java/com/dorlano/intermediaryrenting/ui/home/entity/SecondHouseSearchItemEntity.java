/*
 * Wraps one SecondHandHouseListEntity row for a multi-item list adapter; the constructor's type is
 * returned by getItemType and decides the layout.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.dorlano.intermediaryrenting.model.bean.SecondHandHouseListEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SecondHouseSearchItemEntity implements MultiItemEntity {

    /**
     * The four codes are distinct values from 1 to 4; the constructor does not check its argument
     * against them.
     */
    public static final int ITEM_RECOMMEND = 1;

    public static final int TYPE_NEW_HOUSE = 2;
    public static final int TYPE_OLD_HOUSE = 3;
    public static final int TYPE_RENT_HOUSE = 4;

    /**
     * The TYPE_OLD_HOUSE initializer is overwritten by the only constructor; the field is public,
     * so later writes change the reported view type.
     */
    public int type = TYPE_OLD_HOUSE;

    /**
     * Null until setEntity is called.
     */
    private SecondHandHouseListEntity.RowsBean mRow;

    public SecondHouseSearchItemEntity(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public SecondHandHouseListEntity.RowsBean getRow() {
        return mRow;
    }

    public void setEntity(SecondHandHouseListEntity.RowsBean row) {
        mRow = row;
    }

}
