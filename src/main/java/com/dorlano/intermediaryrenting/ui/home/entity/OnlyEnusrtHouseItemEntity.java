/*
 * Wraps one OnlyEntrustEntity row for a multi-item list adapter, which uses the constructor's type
 * from getItemType to choose the item layout.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.dorlano.intermediaryrenting.model.bean.OnlyEntrustEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OnlyEnusrtHouseItemEntity implements MultiItemEntity {

    /**
     * Codes 1 to 4 are distinct; the constructor accepts any int without checking it against them.
     */
    public static final int ITEM_RECOMMEND = 1;

    public static final int TYPE_NEW_HOUSE = 2;
    public static final int TYPE_OLD_HOUSE = 3;
    public static final int TYPE_RENT_HOUSE = 4;

    /**
     * The TYPE_OLD_HOUSE default is always replaced by the constructor argument; being public, the
     * field can be reassigned later and changes the reported view type.
     */
    public int type = TYPE_OLD_HOUSE;

    /**
     * Null until setEntity is called.
     */
    private OnlyEntrustEntity.RowsBean mRow;

    public OnlyEnusrtHouseItemEntity(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public void setEntity(OnlyEntrustEntity.RowsBean row) {
        mRow = row;
    }

    public OnlyEntrustEntity.RowsBean getRow() {
        return mRow;
    }

}
