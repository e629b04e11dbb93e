/*
 * Community detail row with only an item type and no data of its own.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

/**
 * 小区详情
 */
public class CommunityDetailItemEntity extends CommunityDetailBaseEntity {

    public CommunityDetailItemEntity(int itemType) {
        super(itemType);
    }
}
