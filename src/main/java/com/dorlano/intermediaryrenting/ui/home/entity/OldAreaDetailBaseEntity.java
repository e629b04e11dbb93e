/*
 * Base for old-area detail list entries: stores a view type fixed at construction and returns it
 * from getItemType.
 */
package com.dorlano.intermediaryrenting.ui.home.entity;

public class OldAreaDetailBaseEntity {

    private int itemType;

    public OldAreaDetailBaseEntity(int type) {
        this.itemType = type;
    }

    public int getItemType() {
        return this.itemType;
    }
}
