/*
 * Sends each click on the bound view to onLocationClick on the PublishArticleActivity_ held by
 * this listener.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class PublishArticleActionListener implements View.OnClickListener {
    final PublishArticleActivity_ activity;

    PublishArticleActionListener(PublishArticleActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onLocationClick();
    }
}
