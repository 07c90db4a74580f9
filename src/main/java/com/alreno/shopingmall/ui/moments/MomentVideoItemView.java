package com.alreno.shopingmall.ui.moments;

import android.content.Context;
import android.widget.FrameLayout;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.ui.moments.video.VideoListItem;
import com.volokh.danylo.video_player_manager.ui.VideoPlayerView;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * The video of a moment; a tap plays it.
 */
@EViewGroup(R.layout.view_moment_video_item)
public class MomentVideoItemView extends FrameLayout {

    @ViewById VideoPlayerView videoPlayer;

    private VideoListItem item;

    public MomentVideoItemView(Context context) {
        super(context);
    }

    public void bindVideo(VideoListItem item) {
        this.item = item;
    }

    @Click(R.id.videoPlayer)
    void onVideoClick() {
        if (item != null) {
            item.play(videoPlayer);
        }
    }
}
