/*
 * Volley success listener that passes the QR code string to showQrCode and then hides the progress
 * indicator; UserQRCodeRequest does the same two steps in reverse order, with null.
 */
package com.alreno.shopingmall.ui.user.distribution;

import com.android.volley.Response;

class UserQRCodeResultCallback implements Response.Listener<String> {
    final UserQRCodeActivity activity;

    UserQRCodeResultCallback(UserQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.showQrCode(response);
        activity.dismissProgress();
    }

}
