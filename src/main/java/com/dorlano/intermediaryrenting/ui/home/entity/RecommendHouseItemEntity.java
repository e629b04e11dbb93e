/*
 * Wraps one RecommendHouseEntity row for a multi-item list adapter; getItemType returns the
 * constructor's type, which picks the layout.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.dorlano.intermediaryrenting.model.bean.RecommendHouseEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RecommendHouseItemEntity implements MultiItemEntity {

    /**
     * The four codes are distinct values from 1 to 4; the constructor does not check its argument
     * against them.
     */
    public static final int ITEM_RECOMMEND = 1;

    public static final int TYPE_NEW_HOUSE = 2;
    public static final int TYPE_OLD_HOUSE = 3;
    public static final int TYPE_RENT_HOUSE = 4;

    /**
     * The TYPE_NEW_HOUSE default is always replaced by the constructor, and the field stays
     * public, so later writes change the reported view type.
     */
    public int type = TYPE_NEW_HOUSE;

    /**
     * Null until setEntity is called.
     */
    private RecommendHouseEntity.RowsBean mRow;

    public RecommendHouseItemEntity(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public void setEntity(RecommendHouseEntity.RowsBean row) {
        mRow = row;
    }

    public RecommendHouseEntity.RowsBean getRow() {
        return mRow;
    }

}
