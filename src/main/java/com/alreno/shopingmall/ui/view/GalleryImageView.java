/*
 * Shows one gallery entry, either as a cropped image or as a web page, inside a layout that holds
 * an ImageView, a WebView and a loading bar. bind reads the entry's type, makes one child visible
 * and hides the other, then hands the URL to Picasso or to the WebView. The three child fields are
 * filled by view binding after inflation, so bind can only be called after that.
 */
package com.alreno.shopingmall.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.entity.GoodsImage;

import com.squareup.picasso.Picasso;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_gallery_image)
public class GalleryImageView extends RelativeLayout {

    @ViewById
    ImageView imageView;

    @ViewById
    WebView webView;

    @ViewById
    ContentLoadingProgressBar progressBar;

    public GalleryImageView(Context context) {
        super(context);
    }

    public GalleryImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public GalleryImageView(Context context, AttributeSet attrs, int defStyleAttr,
                            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * An entry with a null or empty URL returns early and leaves whatever the view last showed
     * untouched.
     */
    public void bind(GoodsImage annex) {
        String url = annex.getUrl();
        int type = annex.getType();
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // type 0 is a plain image, anything else is shown as a web page
        if (type == 0) {
            imageView.setVisibility(VISIBLE);
            webView.setVisibility(GONE);
            // The bar is shown before the Picasso request starts, and the callback built from this
            // view receives the load result.
            progressBar.show();

            // fit() sizes the request to the ImageView's laid-out bounds and waits until it has a
            // size. centerCrop() fills those bounds and crops the overflow.
            Picasso.with(getContext())
                    .load(url)
                    .fit()
                    .centerCrop()
                    .into(imageView, new GalleryImageLoadCallback(this));
        } else {
            imageView.setVisibility(GONE);
            webView.setVisibility(VISIBLE);
            // The bar is hidden for web content because nothing in this branch tracks page
            // loading.
            progressBar.hide();

            // These settings are applied again on every bind. They turn on JavaScript, DOM storage
            // and databases, keep plugins and file access off, and fit wide pages to the view's
            // width in a single column.
            WebSettings settings = webView.getSettings();
            //support javascript
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setPluginState(WebSettings.PluginState.OFF);
            settings.setAllowFileAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setDatabaseEnabled(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setDefaultTextEncodingName("UTF-8");
            // setMixedContentMode only exists from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= 21) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            webView.loadUrl(url);
        }
    }
}
