package com.alreno.shopingmall.ui.moments;

import com.volokh.danylo.video_player_manager.manager.PlayerItemChangeListener;
import com.volokh.danylo.video_player_manager.meta.MetaData;

class PlayerItemChangeLogger implements PlayerItemChangeListener {

  final MomentsActivity activity;

  PlayerItemChangeLogger(MomentsActivity activity) {
    this.activity = activity;
  }

  /**
   * Only passes a message built from the new MetaData to Logger.d; no player state changes
   * here.
   */
  @Override
  public void onPlayerItemChanged(MetaData metaData) {
    com.orhanobut.logger.Logger.d("onPlayerItemChanged " + metaData);
  }
}
