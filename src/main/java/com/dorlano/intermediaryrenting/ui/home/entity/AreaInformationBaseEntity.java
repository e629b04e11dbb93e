/*
 * Keeps an item type number, set only by the constructor, that list code reads through
 * getItemType.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

public class AreaInformationBaseEntity {
    private int itemType;
    public AreaInformationBaseEntity(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }
}
