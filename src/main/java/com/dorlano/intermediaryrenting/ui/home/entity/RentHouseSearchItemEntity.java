/*
 * Wraps one RentHouseListEntity row for a multi-item list adapter, which reads the constructor's
 * type via getItemType to choose the layout.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.dorlano.intermediaryrenting.model.bean.RentHouseListEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RentHouseSearchItemEntity implements MultiItemEntity {

    /**
     * Codes 1 to 4 are distinct; any int is accepted by the constructor without a check.
     */
    public static final int ITEM_RECOMMEND = 1;

    public static final int TYPE_NEW_HOUSE = 2;
    public static final int TYPE_OLD_HOUSE = 3;
    public static final int TYPE_RENT_HOUSE = 4;

    /**
     * The TYPE_RENT_HOUSE default never survives construction, because the only constructor
     * overwrites it; the field is public and can be reassigned.
     */
    public int type = TYPE_RENT_HOUSE;

    /**
     * Null until setEntity is called.
     */
    private RentHouseListEntity.RowsBean mRow;

    public RentHouseSearchItemEntity(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public RentHouseListEntity.RowsBean getRow() {
        return mRow;
    }

    public void setEntity(RentHouseListEntity.RowsBean row) {
        mRow = row;
    }

}
