package com.alreno.shopingmall.ui.view.image;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.widget.ImageView;

import com.alreno.shopingmall.config.ApiConfig;
import com.alreno.shopingmall.ui.view.transform.CircleTransform;
import com.squareup.picasso.Picasso;

/**
 * Loads server pictures into image views through Picasso; relative paths are resolved against the
 * image host.
 */
public class ImageLoader {

    public static void display(String url, ImageView view) {
        display(view.getContext(), url, view);
    }

    public static void display(Context context, String url, ImageView view) {
        Picasso.with(context).load(ApiConfig.resolveImageUrl(url)).into(view);
    }

    /**
     * Shows the picture as a circle with a ring whose width and colour are resources.
     */
    public static void displayWithBorder(String url, ImageView view, @DimenRes int borderWidth,
                                         @ColorRes int borderColor) {
        Resources res = view.getResources();
        Picasso.with(view.getContext()).load(ApiConfig.resolveImageUrl(url))
                .transform(new CircleTransform(res.getDimension(borderWidth), res.getColor(borderColor)))
                .into(view);
    }
}
