/*
 * Web view client that loads every link the page follows into the same WebView instead of handing
 * it elsewhere.
 */
package com.alreno.shopingmall.ui.main.v1;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class MainWebViewClient extends WebViewClient {

    final MainWebFragment fragment;

    MainWebViewClient(MainWebFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        com.orhanobut.logger.Logger.d("加载主页H5链接: \n" + url);
        // Loading the URL here and returning true keeps the navigation inside this WebView rather
        // than passing it to another app.
        view.loadUrl(url);
        return true;
    }
}
