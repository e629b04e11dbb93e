/*
 * setTags replaces every child with a new styled TextView for each string. onMeasure measures the
 * visible children and breaks lines greedily to find the size, and onLayout places them with the
 * same break rule. This keeps each tag inside the measured height. mGap separates both the tags on
 * a line and the lines themselves.
 */
package com.dorlano.intermediaryrenting.widget.tagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

/**
 * Shows tags as small framed labels, left to right, wrapping onto a new line where one is full.
 */
public class TagContainerLayout extends ViewGroup {

    /**
     * Pixel sizes converted once from dp; the int cast truncates, so 5 dp at density 1.5 gives 7
     * px.
     */
    private final int mGap;
    private final int mPaddingH;
    private final int mPaddingV;
    private final float mRadius;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGap = dp(4);
        mPaddingH = dp(5);
        mPaddingV = dp(2);
        mRadius = dp(2);
    }

    public void setTags(String... tags) {
        // A null array clears the tags, like a null list.
        setTags(tags == null ? null : Arrays.asList(tags));
    }

    public void setTags(List<String> tags) {
        // Old tags go first, so a null or empty list leaves the container empty.
        removeAllViews();
        if (tags == null) {
            return;
        }
        for (String tag : tags) {
            addView(createTag(tag));
        }
    }

    private TextView createTag(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tv.setTextColor(Color.parseColor("#5B7DA8"));
        // Keeps each tag one line high; the tag's width is capped by the row in onMeasure.
        tv.setSingleLine(true);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(mPaddingH, mPaddingV, mPaddingH, mPaddingV);
        // Each tag gets its own drawable, since a drawable's bounds belong to one view.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#EEF3F9"));
        background.setCornerRadius(mRadius);
        tv.setBackground(background);
        return tv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Under an UNSPECIFIED width (for example inside a horizontal scroller) nothing wraps and
        // all tags share one line.
        boolean bounded = widthMode != MeasureSpec.UNSPECIFIED;
        int available = maxWidth - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // AT_MOST with the row width makes a tag wider than the row shrink to fit instead of
            // running past the edge.
            child.measure(MeasureSpec.makeMeasureSpec(bounded ? available : 0,
                    bounded ? MeasureSpec.AT_MOST : MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Example: available 100, mGap 6, widths 40, 40, 30. After two tags lineWidth = 86,
            // and 86 + 6 + 30 = 122 > 100 starts a new line. The lineWidth > 0 test keeps a line
            // from breaking before its first tag.
            if (bounded && lineWidth > 0 && lineWidth + mGap + w > available) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight + mGap;
                lineWidth = 0;
                lineHeight = 0;
            }
            // The gap goes only between tags on a line, never before the first.
            lineWidth += (lineWidth > 0 ? mGap : 0) + w;
            lineHeight = Math.max(lineHeight, h);
        }
        // The loop never closes the last line, so its width and height are added here.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        // EXACTLY keeps the given width; otherwise the widest line plus padding, capped at the
        // limit under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? maxWidth : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, maxWidth);
        }
        int height = totalHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize applies the height spec to the summed line heights.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Coordinates are relative to this view, so the right limit is its width minus the right
        // padding.
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x > paddingLeft plays the part of lineWidth > 0 in onMeasure, so the same tags start
            // new lines.
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += lineHeight + mGap;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            // A gap is added after every tag, the last included, but it only affects the next
            // break check.
            x += w + mGap;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /**
     * Converts dp to pixels with the display density; the cast drops the fraction.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
