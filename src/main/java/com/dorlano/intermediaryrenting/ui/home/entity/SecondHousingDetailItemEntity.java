/*
 * Second-hand detail entry holding one GuessBean from the detail data, with its view type kept in
 * the base class.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.dorlano.intermediaryrenting.model.bean.SecondHandHousingDetailEntity;

public class SecondHousingDetailItemEntity extends SecondHousingDetailBaseEntity{
    /**
     * Null until setEntity is called; the getter is named getGuessBean rather than getRow.
     */
    private SecondHandHousingDetailEntity.DataBean.GuessBean mGuessBean;

    public SecondHousingDetailItemEntity(int type) {
        super(type);
    }

    public void setEntity(SecondHandHousingDetailEntity.DataBean.GuessBean row) {
        mGuessBean = row;
    }

    public SecondHandHousingDetailEntity.DataBean.GuessBean getGuessBean() {
        return mGuessBean;
    }

}
