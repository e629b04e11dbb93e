/*
 * Wraps one JinQiEntity row so a multi-item list adapter can show it; the adapter reads
 * getItemType to pick which registered layout binds the item.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.dorlano.intermediaryrenting.model.bean.JinQiEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class JinQiItemEntity implements MultiItemEntity {
    /**
     * Null until setData is called, so getRow can return null for a fresh instance.
     */
    private JinQiEntity.RowsBean mRow;

    public void setData(JinQiEntity.RowsBean row) {
        mRow = row;
    }

    public JinQiEntity.RowsBean getRow() {
        return mRow;
    }

    @Override
    public int getItemType() {
        // Fixed at 0 for every instance, so the adapter needs a layout registered under type 0.
        return 0;
    }
}
