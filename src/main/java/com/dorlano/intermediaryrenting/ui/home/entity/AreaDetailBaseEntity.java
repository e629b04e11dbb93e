/*
 * Stores an item type number given at construction and exposes it read-only.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

public class AreaDetailBaseEntity {
    private int itemType;
    public AreaDetailBaseEntity(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }
}
