/*
 * Wraps one GuessBean from apartment data as a typed row. The type is fixed at construction, while
 * the bean is attached later through setEntity and is null until then.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.dorlano.intermediaryrenting.model.bean.ApartmentEntity;

/**
 * 公寓详情
 */
public class ApartmentItemEntity extends ApartmentBaseEntity {

    private ApartmentEntity.DataBean.GuessBean mGuessBean;

    public void setEntity(ApartmentEntity.DataBean.GuessBean guessBean) {
        mGuessBean = guessBean;
    }

    public ApartmentItemEntity(int itemType) {
        super(itemType);
    }

    public ApartmentEntity.DataBean.GuessBean getGuessBean() {
        return mGuessBean;
    }
}
