/*
 * Draws a black 200 by 200 pixel rounded rectangle, corner radius 75, at the view's top left with
 * a gray shadow, whatever size the view itself has.
 */
package com.dorlano.intermediaryrenting.app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CustomShadowView extends View {
    private Paint mPaint;

    public CustomShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        /* 设置画笔颜色*/
        mPaint.setColor(Color.BLACK);
        /* 关闭硬件加速*/
        setLayerType(LAYER_TYPE_SOFTWARE, null);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The shadow is applied on each draw with blur radius 10 and an offset of 15 pixels right
        // and down, so it extends to about 225 pixels and is clipped if the view is smaller.
        mPaint.setShadowLayer(10, 15, 15, Color.GRAY);
        canvas.drawRoundRect(new RectF(0, 0, 200, 200), 75, 75, mPaint);
    }
}
