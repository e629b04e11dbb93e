// Replacement for the AutoLoopViewPager library's indicator, written for this app: a row of dots, one per
// real page, whose current dot is coloured and larger.
package com.baiiu.autoloopviewpager.indicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.baiiu.autoloopviewpager.BaseLoopPagerAdapter;

/**
 * setViewPager rebuilds one 6 dp dot per real page (a loop adapter's real count, else the
 * adapter's count) and listens for page selection; each selected pager position maps through
 * toRealPosition, so with n = 3 position 4 lights dot 0. select swaps colour and 1.5 scale,
 * ignoring repeats and out-of-range indexes.
 */
public class AnimatorCircleIndicator extends LinearLayout {

    private static final int COLOR_SELECTED = 0xFF3F8CFF;
    private static final int COLOR_NORMAL = 0xFFDDDDDD;

    private ViewPager mViewPager;
    private int mSelected = -1;

    private final ViewPager.OnPageChangeListener mListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(realPosition(position));
        }
    };

    public AnimatorCircleIndicator(Context context) {
        this(context, null);
    }

    public AnimatorCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mListener);
        }
        mViewPager = viewPager;
        removeAllViews();
        mSelected = -1;
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter instanceof BaseLoopPagerAdapter ? ((BaseLoopPagerAdapter<?>) adapter).getRealCount()
                : adapter == null ? 0 : adapter.getCount();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dot.setBackground(circle(COLOR_NORMAL));
            addView(dot, params);
        }
        viewPager.addOnPageChangeListener(mListener);
        select(realPosition(viewPager.getCurrentItem()));
    }

    private int realPosition(int position) {
        PagerAdapter adapter = mViewPager.getAdapter();
        return adapter instanceof BaseLoopPagerAdapter ? ((BaseLoopPagerAdapter<?>) adapter).toRealPosition(position)
                : position;
    }

    private void select(int index) {
        if (index == mSelected || index < 0 || index >= getChildCount()) {
            return;
        }
        if (mSelected >= 0 && mSelected < getChildCount()) {
            View old = getChildAt(mSelected);
            old.setBackground(circle(COLOR_NORMAL));
            old.setScaleX(1f);
            old.setScaleY(1f);
        }
        View dot = getChildAt(index);
        dot.setBackground(circle(COLOR_SELECTED));
        dot.setScaleX(1.5f);
        dot.setScaleY(1.5f);
        mSelected = index;
    }

    private static GradientDrawable circle(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }
}
