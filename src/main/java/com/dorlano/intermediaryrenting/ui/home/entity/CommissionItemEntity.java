/*
 * Commission list row wrapping one MyCommissionEntity row bean. With only the default constructor,
 * its type starts as ITEM_COMMISSION (1) unless the public field is reassigned.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.dorlano.intermediaryrenting.model.bean.MyCommissionEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CommissionItemEntity implements MultiItemEntity {
    public int type = ITEM_COMMISSION;

    public static final int ITEM_COMMISSION = 1;

    @Override
    public int getItemType() {
        return type;
    }
    private MyCommissionEntity.RowsBean mRow;
    public void setEntity(MyCommissionEntity.RowsBean rowsBean) {
        this.mRow = rowsBean;
    }
    public MyCommissionEntity.RowsBean getRow() {
        return mRow;
    }
}
