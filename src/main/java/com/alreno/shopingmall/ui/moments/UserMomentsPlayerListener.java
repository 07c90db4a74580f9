/*
 * Player item change listener for the user moments screen; each change of the current video item
 * is only logged with its metadata, and the stored activity is not used.
 */
package com.alreno.shopingmall.ui.moments;

import com.volokh.danylo.video_player_manager.manager.PlayerItemChangeListener;
import com.volokh.danylo.video_player_manager.meta.MetaData;

import com.orhanobut.logger.Logger;

class UserMomentsPlayerListener implements PlayerItemChangeListener {

    final UserMomentsActivity activity;

    UserMomentsPlayerListener(UserMomentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerItemChanged(MetaData currentItemMetaData) {
        Logger.d("onPlayerItemChanged " + currentItemMetaData);
    }
}
