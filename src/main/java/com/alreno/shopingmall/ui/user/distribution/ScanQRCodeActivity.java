/*
 * Asks for the camera permission on start and returns the text of a QR code read from a picture.
 * onCreate wires the open-picture and close buttons. Without the camera permission, it either
 * shows a rationale dialog whose cancel and ok listeners share one permission callback, or it
 * requests the permission directly. A picture result under request code 1 carries an image path.
 * decode shrinks that image by powers of two, turns its pixels into luminance and runs the ZXing
 * QR reader on it. Found text goes back to the caller under EXTRA_RESULT and the screen finishes;
 * otherwise a toast shows and the screen stays open.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.common.DialogUtils;
import com.alreno.shopingmall.ui.BaseActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import lib.devkit.core.common.util.PermissionUtils;

/**
 * Reads a QR code and hands its text back under EXTRA_RESULT. Live camera scanning is a device
 * and is not built here: this screen stands in for the camera preview and can't scan; the code is
 * read from a picture chosen through ScanPictureQRCodeActivity.
 */
public class ScanQRCodeActivity extends BaseActivity {

    /**
     * Key of the decoded text in the result intent; RegisterStep2Activity reads it back through
     * this same constant.
     */
    public static final String EXTRA_RESULT = "result";

    /**
     * Upper bound in pixels on the longer side of the decoded picture, so the pixel array in
     * decode holds at most 1024 × 1024 ints, about 4 MB.
     */
    private static final int MAX_PICTURE_SIZE = 1024;

    /**
     * Checked and requested in onCreate; the camera is the only permission asked for.
     */
    String[] permissions = {Manifest.permission.CAMERA};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qrcode);
        findViewById(R.id.scanOpenPicture).setOnClickListener(new ScanQRCodeOpenPictureListener(this));
        findViewById(R.id.scanClose).setOnClickListener(new ScanQRCodeCloseListener(this));
        if (!PermissionUtils.hasSelfPermissions(this, permissions)) {
            // Android reports a rationale as due only after the user has refused once; both dialog
            // listeners are given the same callback.
            if (PermissionUtils.shouldShowRequestPermissionRationale(this, permissions)) {
                ScanQRCodePermissionCallback callback = new ScanQRCodePermissionCallback(this);
                DialogUtils.showDialog(this, null, getString(R.string.permission_camera_msg), android.R.string.cancel,
                        new ScanQRCodeCancelListener(this, callback), android.R.string.ok,
                        new ScanQRCodeConfirmListener(this, callback));
            } else {
                // This request code 1 belongs to the permission answer, which is a different
                // callback from the request code 1 checked in onActivityResult.
                ActivityCompat.requestPermissions(this, permissions, 1);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or missing data is ignored and the screen stays
        // open.
        if (requestCode != 1 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String text = decode(data.getStringExtra("imagePath"));
        if (text == null) {
            showToast(R.string.scan_not_found);
            return;
        }
        setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_RESULT, text));
        finish();
    }

    /**
     * The text of the QR code in the picture at path, or null when there is none.
     */
    private String decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only the picture's width and height into options, without
        // allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles the sample size until the longer side fits; e.g. 4000 × 3000 gives 4000, then
        // 2000, then 1000 at size 4, so it decodes as 1000 × 750.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_PICTURE_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // A file that can't be decoded yields no bitmap, so decode gives null.
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            // Local thresholding turns the luminance into black and white before the QR read; a
            // missing, damaged or unreadable code throws ReaderException and gives null.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
