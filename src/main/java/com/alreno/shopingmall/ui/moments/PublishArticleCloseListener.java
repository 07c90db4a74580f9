/*
 * Closes the held PublishArticleActivity by calling finish whenever the bound view is clicked.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class PublishArticleCloseListener implements View.OnClickListener {
    final PublishArticleActivity activity;

    PublishArticleCloseListener(PublishArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
