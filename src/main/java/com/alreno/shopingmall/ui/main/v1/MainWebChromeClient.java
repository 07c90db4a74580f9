/*
 * Chrome client for the main web view that only keeps a reference to its fragment.
 */
package com.alreno.shopingmall.ui.main.v1;

import android.webkit.WebChromeClient;

class MainWebChromeClient extends WebChromeClient {

    final MainWebFragment fragment;

    MainWebChromeClient(MainWebFragment fragment) {
        this.fragment=fragment;
    }
}
