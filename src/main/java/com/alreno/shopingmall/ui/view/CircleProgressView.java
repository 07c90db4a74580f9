/*
 * Draws a round progress indicator: an outlined circle plus a translucent wedge or arc whose sweep
 * follows an integer progress value. init reads color, widths, starting progress and drawing mode
 * from XML attributes. onMeasure turns the measured size into the circle's radius and center and
 * the arc's bounding square, and onDraw reuses those cached fields on every frame. setProgress
 * stores a new value and invalidates, so the next onDraw redraws the sweep. onDraw relies on
 * onMeasure having run first, because arcBounds is only created there.
 */
package com.alreno.shopingmall.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;

import com.alreno.shopingmall.R;

import com.orhanobut.logger.Logger;

public class CircleProgressView extends View {

    /**
     * Read as a percentage: the sweep is progress * 360 / 100 degrees, so 25 gives 90 degrees and
     * 100 a full turn.
     */
    private int progress = 0;
    private int borderWidth = DEFAULT_BORDER_WIDTH;
    private int strokeWidth;
    private int color;
    private int radius;
    private int centerX;
    private int centerY;
    private int arcRadius;
    /**
     * onDraw compares this only against STYLE_FILL. Any other value takes the stroke branch,
     * including 0 when no attributes were supplied.
     */
    private int mode;

    private Paint paint;
    private RectF arcBounds;

    private static final int DEFAULT_STROKE_WIDTH = 1;
    private static final int DEFAULT_BORDER_WIDTH = 1;

    private static final int STYLE_FILL = 1;
    private static final int STYLE_STROKE = 2;


    public CircleProgressView(Context context) {
        super(context);
        init(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = 21)
    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr,
                              int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Creates the Paint that every frame shares. When attributes exist, it reads the styleable
     * entries by index: 0 color (white by default), 1 border width, 2 progress, 3 stroke width, 4
     * mode (fill by default). With the one-argument constructor attrs is null, so color,
     * strokeWidth and mode keep their Java default of 0 and borderWidth stays at
     * DEFAULT_BORDER_WIDTH.
     */
    private void init(Context context, AttributeSet attrs) {

        paint = new Paint();
        paint.setAntiAlias(true);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
            progress = a.getInt(2, 0);
            borderWidth = a.getDimensionPixelSize(1,
                    DEFAULT_BORDER_WIDTH);
            strokeWidth = a.getDimensionPixelSize(3,
                    DEFAULT_STROKE_WIDTH);
            color = a.getColor(0, Color.WHITE);
            mode = a.getInt(4, STYLE_FILL);
            // The TypedArray has to be recycled once all values are read.
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The previous frame may have left FILL style, alpha 136 or a doubled stroke width on the
        // same Paint, so the outline starts from a clean state.
        paint.reset();
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        canvas.drawCircle(centerX, centerY, radius, paint);

        // Fill mode draws a pie wedge (useCenter true) at alpha 136 of 255, starting at -90
        // degrees, which is the top. Angles run clockwise, so progress 25 sweeps from the top to
        // the right-hand point.
        if (mode == STYLE_FILL) {
            paint.setStyle(Paint.Style.FILL);
            paint.setAlpha(136);
            canvas.drawArc(arcBounds, -90, progress * 360.0F / 100.0F, true, paint);
        } else {
            paint.setAlpha(136);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth * 2);
            canvas.drawArc(arcBounds, -90, progress * 360.0F / 100.0F, false, paint);
        }
    }

    /**
     * Example: measured 200x300 with strokeWidth 4 and borderWidth 2 gives minimum 200, radius 98,
     * center (100,150), arcRadius 96 and bounds from (4,54) to (196,246). Subtracting strokeWidth
     * keeps the outline's stroke inside the view. The arc is inset further by borderWidth.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        int minimum = Math.min(width, height);

        radius = (minimum - strokeWidth) / 2;

        Logger.d("radius:" + radius);
        centerX = width / 2;
        centerY = height / 2;

        arcRadius = radius - borderWidth;
        arcBounds = new RectF(centerX - arcRadius, centerY - arcRadius, centerX
                + arcRadius, centerY
                + arcRadius);
    }

    /**
     * No range check is made here. invalidate only schedules onDraw, which recomputes the sweep
     * from this value.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
