package com.alreno.shopingmall.ui.moments.location;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The keyboard's search action runs the search from the first page.
 */
class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final SearchLocationActivity activity;

    SearchEditorActionListener(SearchLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        activity.pager.refresh();
        return true;
    }
}
