/*
 * Wraps one NewHouseListEntity row for a multi-item list adapter; the type given to the
 * constructor is what getItemType returns, so it decides which layout draws the item.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.dorlano.intermediaryrenting.model.bean.NewHouseListEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NewHouseSearchItemEntity implements MultiItemEntity {

    /**
     * The four codes are distinct values from 1 to 4; nothing here checks that the constructor
     * receives one of them.
     */
    public static final int ITEM_RECOMMEND = 1;

    public static final int TYPE_NEW_HOUSE = 2;
    public static final int TYPE_OLD_HOUSE = 3;
    public static final int TYPE_RENT_HOUSE = 4;

    /**
     * The TYPE_NEW_HOUSE initializer is overwritten by the only constructor, so the passed value
     * always wins; the field is public and can still be changed afterwards.
     */
    public int type = TYPE_NEW_HOUSE;

    /**
     * Stays null until setEntity is called.
     */
    private NewHouseListEntity.RowsBean mRow;

    public NewHouseSearchItemEntity(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public NewHouseListEntity.RowsBean getRow() {
        return mRow;
    }

    public void setEntity(NewHouseListEntity.RowsBean row) {
        mRow = row;
    }

}
