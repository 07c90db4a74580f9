/*
 * Subclass of GoodsDetailImageView that inflates the view_goods_detail_image layout into itself
 * and binds imageView, videoWebView and progressBar. Each constructor registers the view with its
 * own notifier. onFinishInflate then inflates the layout once and fires that notifier, which calls
 * onViewChanged to look up the children. The static build methods call onFinishInflate right after
 * construction, so views created in code end up filled like views inflated from XML.
 */
package com.alreno.shopingmall.ui.goods;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.alreno.shopingmall.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GoodsDetailImageView_
    extends GoodsDetailImageView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate call so that a second call does not inflate the layout
     * again.
     */
    private boolean viewInflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public static GoodsDetailImageView build(Context context) {
        GoodsDetailImageView_ instance = new GoodsDetailImageView_(context);
        // Construction alone leaves the view empty; this call adds the layout and binds the child
        // fields.
        instance.onFinishInflate();
        return instance;
    }

    public static GoodsDetailImageView build(Context context, AttributeSet attrs) {
        GoodsDetailImageView_ instance = new GoodsDetailImageView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static GoodsDetailImageView build(Context context, AttributeSet attrs, int defStyleRes) {
        GoodsDetailImageView_ instance = new GoodsDetailImageView_(context, attrs, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    public static GoodsDetailImageView build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        GoodsDetailImageView_ instance = new GoodsDetailImageView_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.view_goods_detail_image, this);
            // Must come after inflate, so that the lookups in onViewChanged can find the new
            // children.
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    public GoodsDetailImageView_(Context context) {
        super(context);
        init_();
    }

    public GoodsDetailImageView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public GoodsDetailImageView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public GoodsDetailImageView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init_();
    }

    private void init_() {
        // Makes this view's notifier current only long enough to register with it, then restores
        // the previous one, so the registration goes to this instance and the earlier current
        // notifier is left unchanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        imageView = ((ImageView) finder.internalFindViewById(R.id.imageView));
        videoWebView = ((WebView) finder.internalFindViewById(R.id.videoWebView));
        progressBar = ((ProgressBar) finder.internalFindViewById(R.id.progress));
    }

    public <T extends View >T internalFindViewById(int id) {
        // The cast is unchecked: the caller's expected type decides it, so a type mismatch shows
        // up as a ClassCastException where the result is used.
        return ((T) findViewById(id));
    }

}
