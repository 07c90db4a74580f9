/*
 * A click listener that sends every click to HeroListActivity_.onBackClick and ignores which view
 * was clicked.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.view.View;

class HeroListClickListener implements View.OnClickListener {

    final HeroListActivity_ activity;

    HeroListClickListener(HeroListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View _view) {
        activity.onBackClick();
    }
}
