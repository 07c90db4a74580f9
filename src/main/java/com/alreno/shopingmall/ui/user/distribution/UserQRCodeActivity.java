/*
 * Shows the current user's id and avatar and, once the server answers, a QR code image. bindViews
 * runs after the views are bound, fills the header from AddressStore's user, shows progress and
 * adds the QR code request with callbacks that hold this activity. showQrCode turns a URL into a
 * black-on-white bitmap. Requests added with this activity are cancelled in onDestroy.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.UserApi;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.model.User;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.ui.view.image.ImageLoader;
import com.alreno.shopingmall.util.RequestManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * The distributor's own QR code: the link the server gives for the user, drawn as a QR code,
 * under the user's avatar and id.
 */
@EActivity(R.layout.activity_user_qrcode)
public class UserQRCodeActivity extends BaseActivity {

    /**
     * Width and height in pixels asked of the encoder; ZXing fits the code's modules and margin
     * into this square, growing it only when the code needs more room.
     */
    private static final int QR_CODE_SIZE = 480;

    @ViewById(R.id.QRCode)
    ImageView qrCodeView;

    @ViewById(R.id.avatar)
    ImageView avatarView;

    @ViewById(R.id.userId)
    TextView userIdView;

    @AfterViews
    void bindViews() {
        User user = AddressStore.getUser();
        // Concatenating with an empty string turns the id into text whatever its type.
        userIdView.setText(getString(R.string.label_account_userID, "" + user.getUserId()));
        ImageLoader.display(user.getAvatar(), avatarView);
        showProgress("正在加载数据...");
        RequestManager.addRequest(UserApi.getQrCode(new UserQRCodeResultCallback(this),
                new UserQRCodeRequest(this, this)), this);
    }

    /**
     * Draws url as a QR code; null or empty (no code to show) leaves the view empty.
     */
    void showQrCode(String url) {
        if (TextUtils.isEmpty(url)) {
            qrCodeView.setImageDrawable(null);
            return;
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, QR_CODE_SIZE, QR_CODE_SIZE);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // A true cell is a dark module and becomes a black pixel; the index y * width
                    // + x matches the row stride width passed to setPixels.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            qrCodeView.setImageBitmap(bitmap);
        } catch (WriterException e) {
            // An encoding failure, such as text too long for a QR code, leaves the view empty just
            // like an empty URL does.
            qrCodeView.setImageDrawable(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the request added with this activity in bindViews, whose callbacks hold this
        // activity.
        RequestManager.cancelAll(this);
    }
}
