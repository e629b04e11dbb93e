/*
 * Carries one VillageEntity DataBean for a community detail row of the given item type; the bean
 * is null until setData is called.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.dorlano.intermediaryrenting.model.bean.VillageEntity;

/**
 * 小区详情
 */
public class CommunityDetailContentEntity extends CommunityDetailBaseEntity {

    private VillageEntity.DataBean mData;

    public void setData(VillageEntity.DataBean data) {
        mData = data;
    }

    public CommunityDetailContentEntity(int itemType) {
        super(itemType);
    }

    public VillageEntity.DataBean getData() {
        return mData;
    }
}
