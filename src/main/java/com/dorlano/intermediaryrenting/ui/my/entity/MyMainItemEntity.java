/*
 * List item whose view type is fixed at construction and is meant to be one of the three TYPE
 * constants. The constructor accepts any int.
 */
package com.dorlano.intermediaryrenting.ui.my.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 客户类型
 */

public class MyMainItemEntity implements MultiItemEntity {

    public static final int TYPE_UN_LOGIN = 0;
    public static final int TYPE_KE_HU = 1;
    public static final int TYPE_JING_JI_REN = 2;
    private final int mType;

    public MyMainItemEntity(int type){
        this.mType = type;
    }
    @Override
    public int getItemType() {
        return mType;
    }

}
