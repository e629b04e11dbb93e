// Replacement for the AutoLoopViewPager library, written for this app: a ViewPager that loops over a
// BaseLoopPagerAdapter and, once started, moves to the next page every interval on a Handler.
package com.baiiu.autoloopviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * startAutoScroll sets a flag and posts mNextPage, which reposts itself each interval until
 * detach; reattaching restarts it while the flag holds. Each tick and each idle scroll, leaveCopy
 * jumps unanimated from copy 0 to n or n + 1 to 1; with n = 3, position 4 becomes 1.
 */
public class AutoLoopViewPager extends ViewPager {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mInterval = 3000;
    private boolean mBoundaryCaching;
    private boolean mAutoScroll;

    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            leaveCopy();
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem(getCurrentItem() + 1, true);
            }
            mHandler.postDelayed(this, mInterval);
        }
    };

    public AutoLoopViewPager(Context context) {
        this(context, null);
    }

    public AutoLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) {
                    leaveCopy();
                }
            }
        });
    }

    /** From a copy at either end to the real page that it shows. */
    private void leaveCopy() {
        if (!(getAdapter() instanceof BaseLoopPagerAdapter) || !((BaseLoopPagerAdapter<?>) getAdapter()).isLooping()) {
            return;
        }
        int n = ((BaseLoopPagerAdapter<?>) getAdapter()).getRealCount();
        if (getCurrentItem() == 0) {
            setCurrentItem(n, false);
        } else if (getCurrentItem() == n + 1) {
            setCurrentItem(1, false);
        }
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        if (adapter instanceof BaseLoopPagerAdapter) {
            ((BaseLoopPagerAdapter<?>) adapter).setBoundaryCaching(mBoundaryCaching);
        }
        super.setAdapter(adapter);
        if (adapter instanceof BaseLoopPagerAdapter && ((BaseLoopPagerAdapter<?>) adapter).isLooping()) {
            setCurrentItem(1, false);
        }
    }

    public void setInterval(long interval) {
        mInterval = interval;
    }

    public void setBoundaryCaching(boolean boundaryCaching) {
        mBoundaryCaching = boundaryCaching;
        if (getAdapter() instanceof BaseLoopPagerAdapter) {
            ((BaseLoopPagerAdapter<?>) getAdapter()).setBoundaryCaching(boundaryCaching);
        }
    }

    public void startAutoScroll() {
        mAutoScroll = true;
        mHandler.removeCallbacks(mNextPage);
        mHandler.postDelayed(mNextPage, mInterval);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoScroll) {
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mNextPage);
        super.onDetachedFromWindow();
    }
}
