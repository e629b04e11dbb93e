/*
 * Holds an item type number, set once at construction, for list code to read back.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

public class ApartmentBaseEntity {
    private int itemType;
    public ApartmentBaseEntity(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }
}
