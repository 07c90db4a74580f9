/*
 * Error callback tied to the publish activity that keeps all ApiErrorCallback behaviour unchanged;
 * the activity field is stored but not read here.
 */
package com.alreno.shopingmall.ui.moments;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class PublishPhotosRequestHandler extends ApiErrorCallback {
    final PublishPhotosActivity activity;

    PublishPhotosRequestHandler(PublishPhotosActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }
}
