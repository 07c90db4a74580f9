/*
 * Picks a gallery image through steps driven by the host activity's result callback. pick starts a
 * gallery request. onActivityResult then either starts the system crop activity, which writes
 * straight to the output file, or copies the chosen content into that file; when a crop result
 * comes back, whether the file exists decides the outcome. The callback receives either a path or
 * a cancel. The output file name is fixed, so each pick overwrites the last.
 */
package lib.devkit.core.picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Lets the user pick an image from the gallery, optionally crops it to a square, and reports the
 * path of a local copy. The activity forwards its onActivityResult here.
 */
public class ImagePicker {
    /**
     * Request codes that let this helper recognise its own results among the activity's others.
     */
    private static final int REQUEST_PICK = 0x7101;
    private static final int REQUEST_CROP = 0x7102;

    public interface Callback {
        void onImagePicked(String path);

        void onCancel();
    }

    private final Activity activity;
    private boolean crop;
    private Callback callback;

    public ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void pick() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    private File outputFile() {
        // Uses the external cache, and falls back to the internal cache when external storage
        // gives null.
        return new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir()
                : activity.getCacheDir(), "picked_image.jpg");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes belong to the activity and are ignored rather than
        // reported as a cancel.
        if (requestCode != REQUEST_PICK && requestCode != REQUEST_CROP) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            if (callback != null) {
                callback.onCancel();
            }
            return;
        }
        File out = outputFile();
        if (requestCode == REQUEST_PICK && data != null && data.getData() != null) {
            // Removes the previous pick, so a crop that saves nothing leads to onCancel rather
            // than returning an old image.
            out.delete();
            if (crop) {
                Intent intent = new Intent("com.android.camera.action.CROP");
                intent.setDataAndType(data.getData(), "image/*");
                intent.putExtra("crop", "true");
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out));
                intent.putExtra("outputFormat", "JPEG");
                // When no activity can handle the crop intent, the image is copied uncropped
                // instead.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivityForResult(intent, REQUEST_CROP);
                    return;
                }
            }
            try {
                copy(data.getData(), out);
            } catch (IOException e) {
                if (callback != null) {
                    callback.onCancel();
                }
                return;
            }
        }
        // Reached after a successful copy or when the crop result returns; whether the file exists
        // decides which callback runs.
        if (callback != null) {
            if (out.exists()) {
                callback.onImagePicked(out.getAbsolutePath());
            } else {
                callback.onCancel();
            }
        }
    }

    private void copy(Uri uri, File out) throws IOException {
        InputStream in = activity.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("no stream for " + uri);
        }
        OutputStream os;
        // If the output file cannot be opened, the input stream is closed before the error is
        // rethrown.
        try {
            os = new FileOutputStream(out);
        } catch (IOException e) {
            in.close();
            throw e;
        }
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
        } finally {
            in.close();
            os.close();
        }
    }
}
