/*
 * Old-area detail entry carrying a whole OldAreaDetailEntity; the type goes to the base class,
 * which getItemType reads back.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.dorlano.intermediaryrenting.model.bean.OldAreaDetailEntity;

public class OldAreaDetailContentEntity extends OldAreaDetailBaseEntity {

    /**
     * Null until setData is called, so getData can return null.
     */
    private OldAreaDetailEntity data;

    public OldAreaDetailContentEntity(int type) {
        super(type);
    }

    public void setData(OldAreaDetailEntity entity) {
        data = entity;
    }

    public OldAreaDetailEntity getData() {
        return data;
    }
}
