// Replacement for the BaseItemProvider of BaseRecyclerViewAdapterHelper 2.9, written for this app.
package com.chad.library.adapter.base.provider;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Draws the rows of one view type in a MultipleItemRvAdapter: it names the type and its layout
 * and binds each item of that type.
 */
public abstract class BaseItemProvider<T, V extends BaseViewHolder> {

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);
}
