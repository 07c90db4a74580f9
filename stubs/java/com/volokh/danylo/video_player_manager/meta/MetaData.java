// Stand-in for VideoPlayerManager's MetaData (com.volokh.danylo.video_player_manager, not served): what
// identifies the list item whose video plays.
package com.volokh.danylo.video_player_manager.meta;

public interface MetaData {
}
