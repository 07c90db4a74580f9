package com.alreno.shopingmall.ui.moments.video;

import com.volokh.danylo.video_player_manager.manager.VideoPlayerManager;
import com.volokh.danylo.video_player_manager.meta.MetaData;
import com.volokh.danylo.video_player_manager.ui.VideoPlayerView;

/**
 * One moment's video in a list: the key it is cached under and the path it plays from, on the
 * manager that the list shares.
 */
public class VideoListItem implements MetaData {

    private final VideoPlayerManager<MetaData> videoPlayerManager;
    private String cacheKey;
    private String videoPath;

    public VideoListItem(VideoPlayerManager<MetaData> videoPlayerManager) {
        this.videoPlayerManager = videoPlayerManager;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /** Plays this item's video on the given view; the manager stops the one playing before. */
    public void play(VideoPlayerView videoPlayerView) {
        videoPlayerManager.playNewVideo(this, videoPlayerView, videoPath);
    }

    @Override
    public String toString() {
        return cacheKey;
    }
}
