/*
 * Pairs an area detail DataBean with an item type. The type has no setter, and the data is null
 * until setData is called.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.dorlano.intermediaryrenting.model.bean.AreaDetailEntity;

public class AreaInformationContentEntity extends AreaInformationBaseEntity {

    private AreaDetailEntity.DataBean mData;

    public void setData(AreaDetailEntity.DataBean data) {
        mData = data;
    }

    public AreaInformationContentEntity(int itemType) {
        super(itemType);
    }

    public AreaDetailEntity.DataBean getData() {
        return mData;
    }
}
