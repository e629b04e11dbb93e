/*
 * Second-hand detail entry carrying one SecondHandHousingDetailEntity.DataBean; the type goes to
 * the base class, which getItemType reads back.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.dorlano.intermediaryrenting.model.bean.SecondHandHousingDetailEntity;

public class SecondHousingDetailContentEntity extends SecondHousingDetailBaseEntity{
    /**
     * Null until setData is called, so getData can return null.
     */
    private SecondHandHousingDetailEntity.DataBean mData;
    public SecondHousingDetailContentEntity(int type) {
        super(type);
    }

    public void setData(SecondHandHousingDetailEntity.DataBean data) {
        mData = data;
    }
    public SecondHandHousingDetailEntity.DataBean getData() {
        return mData;
    }

}
