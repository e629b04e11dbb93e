/*
 * Holds one MyCustomerEntity.RowsBean row for a list and reports view type 0 for every instance.
 * getRow returns null until setData is called.
 */
package com.dorlano.intermediaryrenting.ui.my.entity;

import com.dorlano.intermediaryrenting.model.bean.MyCustomerEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 我添加的客户
 */

public class MyCustomerItemEntity implements MultiItemEntity {

    public MyCustomerItemEntity(){

    }
    @Override
    public int getItemType() {
        return 0;
    }

    private MyCustomerEntity.RowsBean mRow;

    public void setData(MyCustomerEntity.RowsBean row){
        this.mRow = row;
    }

    public MyCustomerEntity.RowsBean getRow(){
        return mRow;
    }
}
