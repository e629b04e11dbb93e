// Replacement for the BaseItemDraggableAdapter of BaseRecyclerViewAdapterHelper 2.9, written for this app.
package com.chad.library.adapter.base;

import android.graphics.Canvas;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemSwipeListener;

import java.util.List;

/**
 * Adapter whose rows can be swiped away once enableSwipeItem has run. The swipe gestures come
 * from an ItemTouchHelper built on ItemDragAndSwipeCallback; a finished swipe removes the item
 * from the data.
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * Only swiping is kept here. The library's drag support, enableDragItem with its drag
     * callbacks, has no counterpart in this stub.
     */
    private boolean mItemSwipeEnabled;
    private OnItemSwipeListener mOnItemSwipeListener;

    public BaseItemDraggableAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public void enableSwipeItem() {
        mItemSwipeEnabled = true;
    }

    public boolean isItemSwipeEnable() {
        return mItemSwipeEnabled;
    }

    public void setOnItemSwipeListener(OnItemSwipeListener onItemSwipeListener) {
        mOnItemSwipeListener = onItemSwipeListener;
    }

    public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder) {
        if (mOnItemSwipeListener != null && mItemSwipeEnabled) {
            mOnItemSwipeListener.onItemSwipeStart(viewHolder, viewHolder.getAdapterPosition());
        }
    }

    public void onItemSwipeClear(RecyclerView.ViewHolder viewHolder) {
        if (mOnItemSwipeListener != null && mItemSwipeEnabled) {
            mOnItemSwipeListener.clearView(viewHolder, viewHolder.getAdapterPosition());
        }
    }

    public void onItemSwiped(RecyclerView.ViewHolder viewHolder) {
        int pos = viewHolder.getAdapterPosition();
        if (mOnItemSwipeListener != null && mItemSwipeEnabled) {
            mOnItemSwipeListener.onItemSwiped(viewHolder, pos);
        }
        if (pos >= 0 && pos < mData.size()) {
            mData.remove(pos);
            notifyItemRemoved(pos);
        }
    }

    public void onItemSwiping(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        if (mOnItemSwipeListener != null && mItemSwipeEnabled) {
            mOnItemSwipeListener.onItemSwipeMoving(canvas, viewHolder, dX, dY, isCurrentlyActive);
        }
    }
}
