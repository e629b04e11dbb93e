/*
 * Carries one GuessBean from area detail data in a typed row, attached after construction with
 * setEntity. getGuessBean returns null before that, and a later setEntity replaces the bean.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.dorlano.intermediaryrenting.model.bean.AreaDetailEntity;

/**
 * 区域详情
 */
public class AreaDetailItemEntity extends AreaDetailBaseEntity {

    private AreaDetailEntity.DataBean.GuessBean mGuessBean;

    public void setEntity(AreaDetailEntity.DataBean.GuessBean guessBean) {
        mGuessBean = guessBean;
    }

    public AreaDetailItemEntity(int itemType) {
        super(itemType);
    }

    public AreaDetailEntity.DataBean.GuessBean getGuessBean() {
        return mGuessBean;
    }
}
