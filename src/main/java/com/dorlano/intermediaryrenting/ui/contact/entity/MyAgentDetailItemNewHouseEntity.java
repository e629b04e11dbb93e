/*
 * List item carrying a new-area bean and an old-house bean, both null until their setters run. Its
 * item type is whatever the constructor receives and is not fixed to the new-house view type.
 */
package com.dorlano.intermediaryrenting.ui.contact.entity;

import com.dorlano.intermediaryrenting.model.bean.AgentDetailEntity;

public class MyAgentDetailItemNewHouseEntity extends MyAgentDetailBaseEntity {

    private AgentDetailEntity.DataBean.NewAreaBean mNewHouseBean;
    private AgentDetailEntity.DataBean.OldHouseBean mOldHouseBean;

    public MyAgentDetailItemNewHouseEntity(int itemType) {
        super(itemType);
    }

    public void setNewHouse(AgentDetailEntity.DataBean.NewAreaBean newHouseBean) {
        mNewHouseBean = newHouseBean;
    }

    public void setOldHouse(AgentDetailEntity.DataBean.OldHouseBean oldHouse) {
        mOldHouseBean = oldHouse;
    }

    public AgentDetailEntity.DataBean.NewAreaBean getNewHouseBean() {
        return mNewHouseBean;
    }

    public AgentDetailEntity.DataBean.OldHouseBean getOldHouseBean() {
        return mOldHouseBean;
    }
}
