/*
 * Picasso transformation that center-crops a bitmap to a square, paints it as a circle and can
 * stroke a ring inside the square's edge. The result is a new ARGB_8888 bitmap, and both the input
 * and any intermediate crop are recycled. key() includes the border width and colour so Picasso
 * caches differently styled results separately.
 */
package com.alreno.shopingmall.ui.view.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Crops a picture to a circle, with an optional ring of the given width and colour around it.
 */
public class CircleTransform implements Transformation {

    private final float borderWidth;
    private final int borderColor;

    /**
     * No border: a width of 0 skips the ring, so the colour is never used.
     */
    public CircleTransform() {
        this(0, 0);
    }

    public CircleTransform(float borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // For a 300×200 source, size is 200 and the crop starts at x 50, y 0.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2,
                (source.getHeight() - size) / 2, size, size);
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = size / 2f;
        // The picture disc stops borderWidth short of the edge. With size 200 and width 4, its
        // radius is 96.
        canvas.drawCircle(radius, radius, radius - borderWidth, paint);
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            // A stroke is centred on its path, so radius 98 with width 4 covers 96 to 100. The
            // ring meets the picture disc on the inside and the square's edge on the outside.
            canvas.drawCircle(radius, radius, radius - borderWidth / 2, border);
        }
        // createBitmap can return the source itself when the crop covers the whole image. This
        // check avoids recycling that bitmap twice.
        if (square != source) {
            square.recycle();
        }
        // Picasso expects the source to be recycled when a different bitmap is returned.
        source.recycle();
        return output;
    }

    @Override
    public String key() {
        return "circle(" + borderWidth + "," + borderColor + ")";
    }
}
