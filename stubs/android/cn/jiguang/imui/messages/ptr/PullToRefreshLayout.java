// Replacement for the Aurora IMUI chat views, written for this app: small working views built on framework and support widgets.
package cn.jiguang.imui.messages.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A frame around a scrolling view: pulling down while that view is at its top starts a refresh,
 * which lasts until refreshComplete().
 */
public class PullToRefreshLayout extends FrameLayout {
    private final int mPullDistance;
    private PtrHandler mHandler;
    private boolean mRefreshing;
    private float mDownY;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public void setPtrHandler(PtrHandler handler) {
        mHandler = handler;
    }

    public void refreshComplete() {
        mRefreshing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mRefreshing && mHandler != null
                && ev.getY() - mDownY > mPullDistance && !childCanScrollUp()) {
            mRefreshing = true;
            mHandler.onRefreshBegin(this);
        }
        return false;
    }

    private boolean childCanScrollUp() {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        return child != null && child.canScrollVertically(-1);
    }
}
