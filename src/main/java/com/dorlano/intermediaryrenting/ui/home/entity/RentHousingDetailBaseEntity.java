/*
 * Base for rent detail list entries: keeps a view type fixed at construction and returns it from
 * getItemType.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

public class RentHousingDetailBaseEntity {

    private int itemType;

    public RentHousingDetailBaseEntity(int type) {
        this.itemType = type;
    }
    public int getItemType() {
        return this.itemType;
    }
}
