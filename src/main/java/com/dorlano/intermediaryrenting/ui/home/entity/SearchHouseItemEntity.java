/*
 * Wraps one SearchHouseEntity row for a multi-item list adapter, which reads the constructor's
 * type via getItemType to choose the item layout.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.dorlano.intermediaryrenting.model.bean.SearchHouseEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SearchHouseItemEntity implements MultiItemEntity {

    /**
     * Codes 1 to 4 are distinct; the constructor accepts any int without checking it.
     */
    public static final int ITEM_RECOMMEND = 1;

    public static final int TYPE_NEW_HOUSE = 2;
    public static final int TYPE_OLD_HOUSE = 3;
    public static final int TYPE_RENT_HOUSE = 4;

    /**
     * The TYPE_NEW_HOUSE default is replaced by the constructor argument; as a public field it can
     * still be changed afterwards.
     */
    public int type = TYPE_NEW_HOUSE;

    /**
     * Null until setEntity is called.
     */
    private SearchHouseEntity.RowsBean mRow;

    public SearchHouseItemEntity(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public void setEntity(SearchHouseEntity.RowsBean row) {
        mRow = row;
    }

    public SearchHouseEntity.RowsBean getRow() {
        return mRow;
    }

}
