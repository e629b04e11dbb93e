/*
 * Old-area detail entry holding one OldAreaHouseEntity row, plus a house-type code kept apart from
 * the base view type.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

import com.dorlano.intermediaryrenting.model.bean.OldAreaHouseEntity;

public class OldAreaDetailItemEntity extends OldAreaDetailBaseEntity {

    /**
     * Fixed at construction and independent of the base item type, so entries sharing one view
     * type can still differ by house type.
     */
    private final int houseType;

    public OldAreaDetailItemEntity(int type, int houseType) {
        super(type);
        this.houseType = houseType;
    }

    public int getHouseType() {
        return houseType;
    }

    /**
     * Null until setEntity is called, so getRow can return null.
     */
    private OldAreaHouseEntity.RowsBean row;

    public void setEntity(OldAreaHouseEntity.RowsBean row) {
        this.row = row;
    }

    public OldAreaHouseEntity.RowsBean getRow() {
        return row;
    }
}
