/*
 * On a failed profile request, closes the activity's progress indicator and then runs the base
 * ApiErrorCallback error handling.
 */
package com.alreno.shopingmall.ui.moments;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class ProfileZoneErrorHandler extends ApiErrorCallback {
    final MomentProfileZoneActivity profileActivity;

    ProfileZoneErrorHandler(MomentProfileZoneActivity profileZoneActivity, Context context) {
        super(context);
        this.profileActivity = profileZoneActivity;
    }

    @Override
    public void onError(int errorCode, String errorBody) {
        // Dismissing first means the indicator is gone even if the base handling throws.
        this.profileActivity.dismissProgress();
        super.onError(errorCode, errorBody);
    }
}
