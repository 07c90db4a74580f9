/*
 * RecyclerView adapter that renders GoodsImage entries into view_goods_detail_image holders,
 * either as a Picasso-loaded picture or as a page in a WebView. onCreateViewHolder inflates the
 * layout and the holder caches its three child views. onBindViewHolder picks which child to show
 * from the entry's type and starts the load. For pictures, a GoodsImageLoadCallback tied to the
 * holder hides the spinner when Picasso finishes.
 */
package com.alreno.shopingmall.ui.goods;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.entity.GoodsImage;

import java.util.List;

public class GoodsDetailImageAdapter extends RecyclerView.Adapter<GoodsDetailImageAdapter.ImageViewHolder> {

    private List<GoodsImage> images;
    private Context context;

    public GoodsDetailImageAdapter(Context context, List<GoodsImage> images) {
        this.images = images;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int i) {
        // Index i comes from RecyclerView, so images must hold at least i + 1 entries.
        GoodsImage image = images.get(i);
        String url = image.getUrl();
        int type = image.getType();
        // Type 0 shows the ImageView and hides the WebView; a type other than 0 or 1 changes
        // nothing, so a recycled holder keeps whatever its last bind set.
        if (type == 0) {
            holder.webView.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            com.squareup.picasso.Picasso.with(context).load(url)
                    .into(holder.imageView, new GoodsImageLoadCallback(this, holder));
        } else if (type == 1) {
            // Type 1 loads the URL as a page; the spinner is hidden at once because no callback
            // here reports the end of this load.
            holder.webView.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
            if (holder.progressBar != null) {
                holder.progressBar.setVisibility(View.GONE);
            }

            // Settings are reapplied on every bind because a recycled holder may come from either
            // branch.
            WebSettings settings = holder.webView.getSettings();
            settings.setJavaScriptEnabled(true); // support js
            settings.setDomStorageEnabled(true);
            settings.setPluginState(WebSettings.PluginState.ON);
            settings.setAllowFileAccess(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setDatabaseEnabled(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setDefaultTextEncodingName("UTF-8");
            // setMixedContentMode exists only from API 21, hence the version check; older versions
            // keep the WebView default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            holder.webView.loadUrl(url);
        }
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_goods_detail_image, viewGroup, false);
        return new ImageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        WebView webView;
        ProgressBar progressBar;

        /**
         * The three lookups happen once per holder, so each later bind reuses the cached views.
         */
        public ImageViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.imageView);
            webView = (WebView) view.findViewById(R.id.videoWebView);
            progressBar = (ProgressBar) view.findViewById(R.id.progress);
        }
    }
}
