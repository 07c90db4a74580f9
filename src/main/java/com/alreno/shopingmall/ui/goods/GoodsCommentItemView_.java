package com.alreno.shopingmall.ui.goods;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Inflates view_goods_comment_item into this view and assigns GoodsCommentItemView's fields.
 */
public final class GoodsCommentItemView_ extends GoodsCommentItemView implements HasViews, OnViewChangedListener {
    private boolean alreadyInflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public GoodsCommentItemView_(Context context) {
        super(context);
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    public static GoodsCommentItemView build(Context context) {
        GoodsCommentItemView_ view = new GoodsCommentItemView_(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.view_goods_comment_item, this);
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        avatar = (ImageView) finder.internalFindViewById(R.id.avatar);
        nameView = (TextView) finder.internalFindViewById(R.id.nameView);
        ratingBar = (RatingBar) finder.internalFindViewById(R.id.ratingBar);
        timeView = (TextView) finder.internalFindViewById(R.id.timeView);
        contentView = (TextView) finder.internalFindViewById(R.id.contentView);
        replyContainer = (LinearLayout) finder.internalFindViewById(R.id.replyContainer);
    }
}
