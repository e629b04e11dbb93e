/*
 * Base for agent detail list items, carrying the fixed item type that the adapter uses to pick a
 * view type.
 */
package com.dorlano.intermediaryrenting.ui.contact.entity;

public class MyAgentDetailBaseEntity {

    private int itemType;

    public MyAgentDetailBaseEntity(int itemType){
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }
}
