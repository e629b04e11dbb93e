/*
 * Typed search result row that carries one AreaListEntity row bean. Its type decides which layout
 * a multi-type adapter picks, and the bean is null until setEntity is called.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.dorlano.intermediaryrenting.model.bean.AreaListEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AreaSearchItemEntity implements MultiItemEntity {
    public static final int TYPE_AREA = 5;
    public static final int TYPE_NEW_HOUSE = 2;
    public static final int TYPE_OLD_HOUSE = 3;
    public static final int TYPE_RENT_HOUSE = 4;
    public static final int ITEM_RECOMMEND = 1;
    /**
     * The TYPE_AREA default is overwritten by the only constructor, so the type in use is whatever
     * the caller passes; being public, it can also be changed later.
     */
    public int type = TYPE_AREA;

    public AreaSearchItemEntity(int type) {
        this.type = type;
    }


    @Override
    public int getItemType() {
        return type;
    }

    public AreaListEntity.RowsBean getRow() {
        return mRow;
    }

    private AreaListEntity.RowsBean mRow;
    public void setEntity(AreaListEntity.RowsBean rowsBean) {
        this.mRow = rowsBean;
    }
}
