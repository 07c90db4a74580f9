/*
 * Binds a view's click to commit() on the generated publish-article activity, keeping that
 * activity referenced while the listener lives.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

/**
 * Each click calls commit on PublishArticleActivity_ again.
 */
class PublishArticleSubmitListener implements View.OnClickListener {
    final PublishArticleActivity_ activity;

    PublishArticleSubmitListener(PublishArticleActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.commit();
    }
}
