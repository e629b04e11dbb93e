/*
 * List item reporting view type ITEM_MY_AGENT unless the public type field is reassigned.
 */
package com.dorlano.intermediaryrenting.ui.my.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 经纪人类型
 */

public class MyAgentItemEntity implements MultiItemEntity {

    public static final int ITEM_MY_AGENT = 1;
    public int type = ITEM_MY_AGENT;

    @Override
    public int getItemType() {
        return type;
    }
}
