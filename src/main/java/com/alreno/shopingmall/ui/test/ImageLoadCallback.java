/*
 * Picasso callback for the test image load. Success and failure both defer to the empty base
 * behaviour, so neither outcome changes the screen.
 */
package com.alreno.shopingmall.ui.test;

import com.squareup.picasso.Callback;

class ImageLoadCallback extends Callback.EmptyCallback {

    final TestContentFragment fragment;

    ImageLoadCallback(TestContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError() {
        super.onError();
    }

    @Override
    public void onSuccess() {
        super.onSuccess();
    }
}
