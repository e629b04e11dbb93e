// Replacement for the AutoLoopViewPager library, written for this app: a pager adapter that loops. With more
// than one item it adds a copy of the last item before the first and of the first after the last, so pager
// position p shows list item (p - 1 + n) % n; AutoLoopViewPager jumps from a copy to the real page.
package com.baiiu.autoloopviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseLoopPagerAdapter<T> extends PagerAdapter {

    protected final Context mContext;
    protected final List<T> mList;
    private final SparseArray<View> mBoundaryViews = new SparseArray<>();
    private boolean mBoundaryCaching;

    public BaseLoopPagerAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
    }

    /** Builds the page for list item {@code position}. */
    public abstract View onCreateView(int position);

    /** Number of real items. */
    public int getRealCount() {
        return mList == null ? 0 : mList.size();
    }

    public boolean isLooping() {
        return getRealCount() > 1;
    }

    /** The list index that pager position {@code position} shows. */
    public int toRealPosition(int position) {
        int n = getRealCount();
        return isLooping() ? (position - 1 + n) % n : position;
    }

    void setBoundaryCaching(boolean boundaryCaching) {
        mBoundaryCaching = boundaryCaching;
        mBoundaryViews.clear();
    }

    private boolean isBoundary(int position) {
        int n = getRealCount();
        return mBoundaryCaching && isLooping() && (position <= 1 || position >= n);
    }

    @Override
    public int getCount() {
        return isLooping() ? getRealCount() + 2 : getRealCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = isBoundary(position) ? mBoundaryViews.get(position) : null;
        if (view == null || view.getParent() != null) {
            view = onCreateView(toRealPosition(position));
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        if (isBoundary(position)) {
            // kept, so the page shown before and after a jump between copy and real page is not rebuilt
            mBoundaryViews.put(position, view);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        mBoundaryViews.clear();
        super.notifyDataSetChanged();
    }
}
