/*
 * Static bitmap helpers. decodeFile reads only the image bounds first to choose a power-of-two
 * sample size, decodes at that size, then scales down exactly so the longer side equals maxSide.
 * compress encodes a bitmap as JPEG bytes.
 */
package lib.devkit.core.common.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {
    private BitmapUtils() {
    }

    /**
     * Decodes an image file scaled down so that its longer side is at most maxSide pixels.
     */
    public static Bitmap decodeFile(String path, int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles sample while halving once more would still leave the longer side at least
        // maxSide. For 4000 by 3000 and maxSide 1200, 2000 ≥ 1200 gives sample 2, then 4000/4 =
        // 1000 < 1200 stops the loop.
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= maxSide) {
            return bitmap;
        }
        float scale = (float) maxSide / longer;
        // In the same example, the 2000 by 1500 decode is scaled by 0.6 to 1200 by 900.
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }

    public static byte[] compress(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }
}
