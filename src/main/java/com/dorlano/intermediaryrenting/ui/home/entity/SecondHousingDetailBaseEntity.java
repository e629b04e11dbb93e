/*
 * Base for second-hand detail list entries: stores a view type fixed at construction and returns
 * it from getItemType.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

public class SecondHousingDetailBaseEntity {

    private int itemType;

    public SecondHousingDetailBaseEntity(int type) {
        this.itemType = type;
    }

    public int getItemType() {
        return this.itemType;
    }
}
