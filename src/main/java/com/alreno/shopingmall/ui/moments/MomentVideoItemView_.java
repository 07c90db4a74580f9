package com.alreno.shopingmall.ui.moments;

import android.content.Context;
import android.view.View;

import com.alreno.shopingmall.R;
import com.volokh.danylo.video_player_manager.ui.VideoPlayerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Create it with build(Context); the first onFinishInflate inflates the layout and binds it.
 */
public final class MomentVideoItemView_ extends MomentVideoItemView implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MomentVideoItemView_(Context context) {
        super(context);
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static MomentVideoItemView build(Context context) {
        MomentVideoItemView_ instance = new MomentVideoItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_moment_video_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        videoPlayer = (VideoPlayerView) hasViews.internalFindViewById(R.id.videoPlayer);
        if (videoPlayer != null) {
            videoPlayer.setOnClickListener(new VideoItemClickListener(this));
        }
    }
}
