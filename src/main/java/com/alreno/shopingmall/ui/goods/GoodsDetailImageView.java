package com.alreno.shopingmall.ui.goods;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.entity.GoodsImage;
import com.squareup.picasso.Picasso;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * One detail picture of a goods: an image (type 0) or a web page; the fields are assigned in
 * GoodsDetailImageView_.
 */
@EViewGroup(R.layout.view_goods_detail_image)
public class GoodsDetailImageView extends FrameLayout {

    @ViewById
    ImageView imageView;

    @ViewById
    WebView videoWebView;

    @ViewById(R.id.progress)
    ProgressBar progressBar;

    public GoodsDetailImageView(Context context) {
        super(context);
    }

    public GoodsDetailImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsDetailImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public GoodsDetailImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void bind(GoodsImage image) {
        if (TextUtils.isEmpty(image.getUrl())) {
            return;
        }
        if (image.getType() == 0) {
            videoWebView.setVisibility(GONE);
            Picasso.with(getContext()).load(image.getUrl())
                    .into(imageView, new GoodsImageViewLoadCallback(this));
        } else {
            imageView.setVisibility(GONE);
            progressBar.setVisibility(GONE);
            videoWebView.getSettings().setJavaScriptEnabled(true);
            videoWebView.loadUrl(image.getUrl());
        }
    }
}
