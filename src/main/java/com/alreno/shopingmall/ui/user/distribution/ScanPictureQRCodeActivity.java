/*
 * Controls the gallery pick for the QR reader. onCreate creates an ImagePicker with
 * ScanPictureResultCallback. On a fresh start it checks the storage read permission and then does
 * one of three things: picks at once if the permission is granted, shows an explanation dialog
 * when the rationale applies, or requests the permission directly. The permission result either
 * starts the pick or finishes the screen. Every activity result is handed to the picker.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.common.DialogUtils;
import com.alreno.shopingmall.ui.BaseActivity;

import lib.devkit.core.common.util.PermissionUtils;
import lib.devkit.core.picker.ImagePicker;

/**
 * Picks a picture from the gallery for the QR code reader and returns its path as the
 * "imagePath" extra; finishes without a result when picking or the storage permission fails.
 */
public class ScanPictureQRCodeActivity extends BaseActivity {

    /**
     * The same array is used to check, explain and request the permission.
     */
    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};

    private ImagePicker imagePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imagePicker = new ImagePicker(this);
        imagePicker.setCallback(new ScanPictureResultCallback(this));
        // On recreation the picker and its callback are rebuilt, but no second pick or permission
        // request is started.
        if (savedInstanceState != null) {
            return;
        }
        if (PermissionUtils.hasSelfPermissions(this, permissions)) {
            imagePicker.pick();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, permissions)) {
            ScanPicturePermissionCallback callback = new ScanPicturePermissionCallback(this);
            DialogUtils.showDialog(this, null, getString(R.string.scan_permission_storage_msg), android.R.string.cancel,
                    new ScanPictureCancelClickListener(this, callback), android.R.string.ok,
                    new ScanPictureConfirmClickListener(this, callback));
        } else {
            // onRequestPermissionsResult matches request code 1.
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code is left to the base class alone.
        if (requestCode != 1) {
            return;
        }
        // verifyPermissions receives every grant result. When it returns false, the screen
        // finishes with no result.
        if (PermissionUtils.verifyPermissions(grantResults)) {
            imagePicker.pick();
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code is forwarded, after the base class has seen the result.
        imagePicker.onActivityResult(requestCode, resultCode, data);
    }
}
