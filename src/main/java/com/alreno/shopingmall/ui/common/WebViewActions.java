/*
 * Static helpers that act on a WebView: they move back or forward through its history, or finish
 * the activity hosting it.
 */
package com.alreno.shopingmall.ui.common;

import android.app.Activity;
import android.webkit.WebView;

public class WebViewActions {




    public static void goBack(WebView view){
        view.goBack();
    }

    public static void goForward(WebView view){
        view.goForward();
    }

    /**
     * The view's context must itself be an Activity; otherwise the cast throws a
     * ClassCastException.
     */
    public static void closeActivity(WebView view){
        ((Activity)view.getContext()).finish();
    }

    public static void handleUrl(WebView view, String url){

    }

    public static void handleUrlWithExtras(WebView view, String url, String extra1, String extra2, String extra3){

    }

    public static void handleUrlWithTitle(WebView view, String url, String title){

    }


}
