// Replacement for the MultipleStatusView library, written for this app: a FrameLayout that shows its content
// or one of three built-in state views (loading, empty, error).
package com.classic.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MultipleStatusView extends FrameLayout {

    private View mStateView;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        LinearLayout loading = new LinearLayout(getContext());
        loading.setOrientation(LinearLayout.VERTICAL);
        loading.setGravity(Gravity.CENTER);
        ProgressBar bar = new ProgressBar(getContext());
        bar.setIndeterminate(true);
        loading.addView(bar);
        loading.addView(text("加载中..."));
        show(loading);
    }

    public void showEmpty() {
        show(text("暂无数据"));
    }

    public void showError() {
        show(text("加载失败"));
    }

    private TextView text(String message) {
        TextView view = new TextView(getContext());
        view.setText(message);
        view.setTextColor(Color.GRAY);
        view.setTextSize(14);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /** Puts the given state view over the content and hides the content; null shows the content again. */
    private void show(View stateView) {
        if (mStateView != null) {
            removeView(mStateView);
        }
        mStateView = stateView;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(stateView == null ? VISIBLE : GONE);
        }
        if (stateView != null) {
            stateView.setClickable(true);
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
