/*
 * List adapter that shows Product entries as moment item views, with one video player manager
 * shared by every row so all playback goes through it.
 */
package com.alreno.shopingmall.ui.moments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alreno.shopingmall.model.Product;
import com.volokh.danylo.video_player_manager.manager.VideoPlayerManager;

import java.util.Collection;

import lib.devkit.core.widget.adapter.BaseListAdapter;

public class MomentAdapter extends BaseListAdapter<Product> {

    /**
     * Supplied once at construction and handed unchanged to each row when it is bound.
     */
    private VideoPlayerManager videoPlayerManager;

    public MomentAdapter(Context _context, VideoPlayerManager playerManager, Collection<? extends Product> collection) {
        super(_context, collection);
        this.videoPlayerManager = playerManager;
    }

    @Override
    public void bindView(int position, View view, Product data) {
        // The cast relies on row views coming from newView below.
        MomentItemView itemView = (MomentItemView) view;
        itemView.bind(videoPlayerManager, data);
    }

    @Override
    public View newView(int position, ViewGroup parent) {
        return MomentItemView_.create(context);
    }
}
