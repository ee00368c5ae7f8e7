/*
 * Draws one indicator dot as a filled rounded shape inside a fixed 6dp square. The owning
 * indicator sets its color, and each color change forces a redraw.
 */
package com.brarolix.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import b.m.f.util.ScreenUtils;

public class IndicatorDot extends View {

    private static final int dotSize = ScreenUtils.dp2px(6);

    private RectF bounds;
    private Paint paint;

    public IndicatorDot(Context context) {
        super(context);
        init();
    }

    private void init() {
        bounds = new RectF(0, 0, dotSize, dotSize);
        paint = new Paint();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // Corner radii as large as the whole side round the 6dp square into a dot.
        canvas.drawRoundRect(bounds, dotSize, dotSize, paint);
        super.onDraw(canvas);
    }

    void setCircleColor(int color) {
        paint.setColor(color);
        invalidate();
    }
}
