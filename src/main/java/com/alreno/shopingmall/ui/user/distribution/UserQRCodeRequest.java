/*
 * Error callback for loading the user's QR code. After the base ApiErrorCallback handling, it
 * hides the progress indicator and passes null to showQrCode, so the failure path goes through
 * that method's null case.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class UserQRCodeRequest extends ApiErrorCallback {
    final UserQRCodeActivity activity;

    UserQRCodeRequest(UserQRCodeActivity activity, Context c) {
        super(c);
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String errDesc) {
        super.onError(errCode, errDesc);
        this.activity.dismissProgress();

        activity.showQrCode(null);
    }
}
