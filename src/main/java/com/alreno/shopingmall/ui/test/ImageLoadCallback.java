package com.alreno.shopingmall.ui.test;

import d.i.a.l;

/**
 * Load callback for TestContentFragment; both overrides keep the superclass behaviour.
 */
class ImageLoadCallback extends l.a_2 {

    final TestContentFragment fragment;

    ImageLoadCallback(TestContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void onSuccess() {
        super.onSuccess();
    }
}
