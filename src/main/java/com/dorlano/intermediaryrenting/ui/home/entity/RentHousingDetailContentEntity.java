/*
 * Rent detail entry carrying one RentHandHousingDetailEntity.DataBean; the type passes to the base
 * class, which getItemType reads back.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.dorlano.intermediaryrenting.model.bean.RentHandHousingDetailEntity;

public class RentHousingDetailContentEntity extends RentHousingDetailBaseEntity{
    /**
     * Null until setData is called, so getData can return null.
     */
    private RentHandHousingDetailEntity.DataBean mData;
    public RentHousingDetailContentEntity(int type) {
        super(type);
    }

    public void setData(RentHandHousingDetailEntity.DataBean data) {
        mData = data;
    }
    public RentHandHousingDetailEntity.DataBean getData() {
        return mData;
    }

}
