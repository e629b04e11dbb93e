/*
 * Holds one MyCustomerGenJinEntity.RowsBean row for a multi-type list. The view type comes from
 * the constructor, and the row is set afterwards through setItems.
 */
package com.dorlano.intermediaryrenting.ui.my.entity;

import com.dorlano.intermediaryrenting.model.bean.MyCustomerGenJinEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 我添加的客户
 */
public class MyCustomerGenJinItemEntity implements MultiItemEntity {

    public static final int TYPE_Gen_JIN = 2;
    /**
     * The only constructor always overwrites this initial value with its argument.
     */
    public int type = TYPE_Gen_JIN;

    private MyCustomerGenJinEntity.RowsBean mRow;

    public MyCustomerGenJinItemEntity(int type){
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public void setItems(MyCustomerGenJinEntity.RowsBean row){
        this.mRow = row;
    }

    public MyCustomerGenJinEntity.RowsBean getRow(){
        return mRow;
    }
}
