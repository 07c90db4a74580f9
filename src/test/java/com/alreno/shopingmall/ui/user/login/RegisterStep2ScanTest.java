/*
 * Runs without a server and walks the chain of permission and activity results by hand. The scan
 * click must request the camera permission, and the grant is then delivered through
 * onRequestPermissionsResult. Each screen starts the next one for a result. The results are passed
 * back in reverse order: gallery to picture, picture to scan, scan to register. The picked file is
 * a QR PNG made by qrPicture.
 */
package com.alreno.shopingmall.ui.user.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.EditText;

import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.ui.user.distribution.ScanPictureQRCodeActivity;
import com.alreno.shopingmall.ui.user.distribution.ScanQRCodeActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Register step 2's scan button: the camera permission, then the scan screen, whose code read
 * from a picture lands in the referral code field.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterStep2ScanTest {

    /**
     * The rule creates the folder before the test, holds the generated PNG, and removes it
     * afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * No server runs here, so only the process singletons are reset.
     */
    @After
    public void tearDown() throws Exception {
        AppTestSupport.resetProcessSingletons();
    }

    @Test
    public void scannedReferralCodeFillsTheReferralField() throws Exception {
        RegisterStep2Activity_ register = Robolectric.buildActivity(RegisterStep2Activity_.class,
                RegisterStep2Activity_.intentBuilder(RuntimeEnvironment.getApplication()).mobile("13900000081").get())
                .setup().get();
        register.findViewById(R.id.scanQRCode).performClick();
        // The first permission the scan button asks for must be the camera.
        assertEquals(Manifest.permission.CAMERA, shadowOf(register).getLastRequestedPermission().requestedPermissions[0]);
        // Both camera and storage read are granted before the result is delivered, so later
        // permission checks succeed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The grant is delivered with request code 1 and a single CAMERA result.
        register.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});

        ShadowActivity.IntentForResult scanRequest = shadowOf(register).getNextStartedActivityForResult();
        assertEquals(ScanQRCodeActivity.class.getName(), scanRequest.intent.getComponent().getClassName());
        ScanQRCodeActivity scan = Robolectric.buildActivity(ScanQRCodeActivity.class, scanRequest.intent).setup().get();
        scan.findViewById(R.id.scanOpenPicture).performClick();
        // The picture screen is started for a result and in turn starts an ACTION_PICK gallery
        // request.
        Intent pictureRequest = shadowOf(scan).getNextStartedActivityForResult().intent;
        ScanPictureQRCodeActivity picture = Robolectric.buildActivity(ScanPictureQRCodeActivity.class, pictureRequest)
                .setup().get();
        Intent gallery = shadowOf(picture).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());

        // Each receiveResult passes the previous screen's result code and intent. Reversing the
        // order would hand a screen a result its child has not yet set.
        shadowOf(picture).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(qrPicture("13800000000"))));
        shadowOf(scan).receiveResult(pictureRequest, shadowOf(picture).getResultCode(), shadowOf(picture).getResultIntent());
        shadowOf(register).receiveResult(scanRequest.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("13800000000", ((EditText) register.findViewById(R.id.referralCode)).getText().toString());
    }

    File qrPicture(String text) throws Exception {
        // A 200 × 200 matrix of the text, drawn black (0) where a module is set and white
        // (0xFFFFFF) elsewhere, then written as a PNG.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
        }
        File file = folder.newFile("referral.png");
        ImageIO.write(image, "png", file);
        return file;
    }
}
