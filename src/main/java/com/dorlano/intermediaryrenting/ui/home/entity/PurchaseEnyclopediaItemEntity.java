/*
 * Wraps one GouFangBaiKeEntity row for a multi-item list adapter, reporting the constructor's type
 * as its view type.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.dorlano.intermediaryrenting.model.bean.GouFangBaiKeEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PurchaseEnyclopediaItemEntity implements MultiItemEntity {

    public PurchaseEnyclopediaItemEntity(int type){
        this.type=type;
    }

    /**
     * Public static but not final, so any code can reassign it; while it stays 0 it shares the
     * value a default-initialized int would have.
     */
    public static int ITEM_ZHUN_BEI_MAI_FANG=0;


    /**
     * Has no initializer, so its value comes only from the constructor or later direct writes.
     */
    public int type;

    /**
     * Null until setEntity is called, so getRow can return null.
     */
    private GouFangBaiKeEntity.RowsBean mRow;


    @Override
    public int getItemType() {
        return type;
    }

    public void setEntity(GouFangBaiKeEntity.RowsBean row) {
        mRow = row;
    }

    public GouFangBaiKeEntity.RowsBean getRow() {
        return mRow;
    }

}
