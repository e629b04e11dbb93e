/*
 * Abstract base for FastAdapter items built around a model object; the constructor hands that
 * object straight to ModelAbstractItem.
 */
package com.dorlano.intermediaryrenting.ui.home.popwindow.item;

import android.support.v7.widget.RecyclerView;

import com.dorlano.intermediaryrenting.ui.home.popwindow.model.BaseModel;
import com.mikepenz.fastadapter.items.ModelAbstractItem;

public abstract class BaseModelItem<D extends BaseModel, D1 extends BaseModelItem, V extends RecyclerView.ViewHolder> extends ModelAbstractItem {


    public BaseModelItem(Object o) {
        super(o);
    }
}
