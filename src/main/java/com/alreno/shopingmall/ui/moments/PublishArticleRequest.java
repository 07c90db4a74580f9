/*
 * Error handler for the publish-article request; with no overrides, failures get
 * ApiErrorCallback's handling using the given context.
 */
package com.alreno.shopingmall.ui.moments;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class PublishArticleRequest extends ApiErrorCallback {
    final PublishArticleActivity activity;

    PublishArticleRequest(PublishArticleActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }
}
