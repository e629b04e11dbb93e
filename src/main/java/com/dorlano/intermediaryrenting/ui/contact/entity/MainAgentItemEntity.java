/*
 * Wraps one agent row for the multi-type adapter: setMainAgent stores the row, getRow returns it,
 * and the item type is always 1.
 */
package com.dorlano.intermediaryrenting.ui.contact.entity;

import com.dorlano.intermediaryrenting.model.bean.MainAgentEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MainAgentItemEntity implements MultiItemEntity {
    private MainAgentEntity.RowsBean mRow;


    public void setMainAgent(MainAgentEntity.RowsBean row) {
        mRow = row;
    }


    @Override
    public int getItemType() {
        return 1;
    }

    public MainAgentEntity.RowsBean getRow() {
        return mRow;
    }
}
