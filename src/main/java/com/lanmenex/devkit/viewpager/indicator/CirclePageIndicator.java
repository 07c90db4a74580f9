/*
 * Draws one dot per page, each with a radius of 4 dp and spaced 3 radii apart, with the current
 * dot white and the rest grey. The view's size is computed from the count alone.
 */
package com.lanmenex.devkit.viewpager.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots for a pager: one per page, the current one filled white, the others grey.
 */
public class CirclePageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int count;
    private int current;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Radius in pixels: at density 2 it is 8 px.
        radius = 4 * getResources().getDisplayMetrics().density;
    }

    /**
     * Sets the number of dots.
     */
    public void a(int count) {
        this.count = count;
        current = 0;
        // The measured width depends on count, so layout is redone as well as the drawing. The
        // selection goes back to the first dot.
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int item) {
        current = item;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores both specs. A count of 3 at radius 8 gives 80 by 32 px.
        setMeasuredDimension((int) (radius * 3 * count + radius), (int) (radius * 4));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.WHITE : Color.GRAY);
            // Centres fall at 2r + 3r*i, which is 16, 40 and 64 px for radius 8, leaving a gap of
            // r between dots. If current lies outside 0..count-1, every dot is grey.
            canvas.drawCircle(radius * 2 + radius * 3 * i, radius * 2, radius, paint);
        }
    }
}
