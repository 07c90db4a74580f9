/*
 * Loads the url argument into the fragment's WebView once views are bound, with JavaScript on, and
 * routes the page's alert and confirm calls through ChromeClient to DialogUtils dialogs. Each
 * dialog's button listeners are handed the page's JsResult, which WebView keeps the script waiting
 * on.
 */
package com.alreno.shopingmall.ui.common;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alreno.shopingmall.common.DialogUtils;
import com.alreno.shopingmall.ui.BaseFragment;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

/**
 * A web page in a WebView: links open in the same view, JavaScript alerts and confirms show as the
 * app's dialogs, long presses are swallowed. WebViewFragment is its generated half.
 */
@EFragment
public class BaseCommonFragment extends BaseFragment {

    @FragmentArg
    String url;

    @FragmentArg
    String title;

    @ViewById
    WebView webView;

    @AfterViews
    void initViews() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new ChromeClient());
        webView.setOnLongClickListener(new ConsumeLongClickListener(this));
        // url comes from the fragment arguments; it is loaded only after the clients above are
        // set, so the first page already uses them.
        webView.loadUrl(url);
    }

    class ChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String pageUrl, String message, JsResult result) {
            DialogUtils.showDialog(getActivity(), null, message, null, null,
                    getString(android.R.string.ok), new JsAlertConfirmClickListener(this, result));
            // Returning true tells WebView the app shows the dialog itself, so its default alert
            // is not shown.
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String pageUrl, String message, JsResult result) {
            DialogUtils.showDialog(getActivity(), null, message,
                    android.R.string.cancel, new JsCancelClickListener(this, result),
                    android.R.string.ok, new JsConfirmClickListener(this, result));
            return true;
        }
    }
}
