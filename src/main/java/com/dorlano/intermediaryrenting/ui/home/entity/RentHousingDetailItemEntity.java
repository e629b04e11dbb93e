/*
 * Rent detail entry holding one GuessBean from the rent detail data, with its view type kept in
 * the base class.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.dorlano.intermediaryrenting.model.bean.RentHandHousingDetailEntity;

public class RentHousingDetailItemEntity extends RentHousingDetailBaseEntity{
    /**
     * Null until setEntity is called; note the getter is named getGuessBean, not getRow.
     */
    private RentHandHousingDetailEntity.DataBean.GuessBean mGuessBean;

    public RentHousingDetailItemEntity(int type) {
        super(type);
    }

    public void setEntity(RentHandHousingDetailEntity.DataBean.GuessBean row) {
        mGuessBean = row;
    }

    public RentHandHousingDetailEntity.DataBean.GuessBean getGuessBean() {
        return mGuessBean;
    }

}
