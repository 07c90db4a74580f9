// Stand-in for VideoPlayerManager's SingleVideoPlayerManager (not served): plays one video at a time with
// the platform's MediaPlayer on the item's view, stops the one before, and tells the listener which item
// is active.
package com.volokh.danylo.video_player_manager.manager;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

import com.volokh.danylo.video_player_manager.meta.MetaData;
import com.volokh.danylo.video_player_manager.ui.VideoPlayerView;

import java.io.IOException;

public class SingleVideoPlayerManager implements VideoPlayerManager<MetaData> {

    private final PlayerItemChangeListener listener;
    private MediaPlayer player;

    public SingleVideoPlayerManager(PlayerItemChangeListener listener) {
        this.listener = listener;
    }

    /**
     * This method does everything straight away on the calling thread, with one platform
     * MediaPlayer of its own. The library's SingleVideoPlayerManager is different: it queues the
     * set-source, prepare and start commands on its own background thread and plays through its
     * VideoPlayerView's player wrapper.
     */
    @Override
    public void playNewVideo(MetaData currentItemMetaData, VideoPlayerView videoPlayerView, String videoUrl) {
        stopAnyPlayback();
        final MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        listener.onPlayerItemChanged(currentItemMetaData);
        try {
            mediaPlayer.setDataSource(videoUrl);
        } catch (IOException | RuntimeException e) {
            stopAnyPlayback();
            return;
        }
        if (videoPlayerView.isAvailable()) {
            mediaPlayer.setSurface(new Surface(videoPlayerView.getSurfaceTexture()));
        } else {
            videoPlayerView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                    if (player == mediaPlayer) {
                        mediaPlayer.setSurface(new Surface(texture));
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                    if (player == mediaPlayer) {
                        stopAnyPlayback();
                    }
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                }
            });
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer prepared) {
                prepared.start();
            }
        });
        mediaPlayer.prepareAsync();
    }

    @Override
    public void stopAnyPlayback() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
