// Stand-in for VideoPlayerManager's VideoPlayerView (not served): the surface a list item's video plays on.
package com.volokh.danylo.video_player_manager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class VideoPlayerView extends TextureView {

    public VideoPlayerView(Context context) {
        super(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
