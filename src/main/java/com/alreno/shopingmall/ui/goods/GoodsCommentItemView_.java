/*
 * Builds a comment row: build constructs the view and calls onFinishInflate, which inflates
 * view_goods_comment_item into it once and notifies the view's own notifier, so onViewChanged
 * fills the six view fields declared in GoodsCommentItemView. The constructor registers the view
 * on that notifier and afterwards puts the previously current notifier back.
 */
package com.alreno.shopingmall.ui.goods;

import android.content.Context;
import android.view.View;

import com.alreno.shopingmall.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Inflates view_goods_comment_item into the view and binds its fields; create it through build.
 */
public final class GoodsCommentItemView_ extends GoodsCommentItemView implements HasViews, OnViewChangedListener {

    private boolean viewInflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public GoodsCommentItemView_(Context context) {
        super(context);
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static GoodsCommentItemView build(Context context) {
        GoodsCommentItemView_ instance = new GoodsCommentItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // viewInflated guards against inflating twice if onFinishInflate runs again, which would
        // add a second copy of the layout.
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.view_goods_comment_item, this);
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Each field gets whatever findViewById returns, so an id absent from the layout leaves it
        // null.
        avatar = finder.internalFindViewById(R.id.avatar);
        nameView = finder.internalFindViewById(R.id.nameView);
        ratingBar = finder.internalFindViewById(R.id.ratingBar);
        timeView = finder.internalFindViewById(R.id.timeView);
        contentView = finder.internalFindViewById(R.id.contentView);
        replyContainer = finder.internalFindViewById(R.id.replyContainer);
    }
}
