/*
 * Wraps one apartment DataBean in a row whose item type the caller chooses; the data stays null
 * until setData is called.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.dorlano.intermediaryrenting.model.bean.ApartmentEntity;

/**
 * 公寓详情
 */
public class ApartmentContentEntity extends ApartmentBaseEntity {

    private ApartmentEntity.DataBean mData;

    public void setData(ApartmentEntity.DataBean data) {
        mData = data;
    }

    public ApartmentContentEntity(int itemType) {
        super(itemType);
    }

    public ApartmentEntity.DataBean getData() {
        return mData;
    }
}
