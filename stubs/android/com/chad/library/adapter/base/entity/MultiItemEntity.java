// Replacement for the MultiItemEntity interface of BaseRecyclerViewAdapterHelper 2.9, written for this app.
package com.chad.library.adapter.base.entity;

/**
 * An item that tells a multi-type adapter which registered layout draws it.
 */
public interface MultiItemEntity {
    int getItemType();
}
