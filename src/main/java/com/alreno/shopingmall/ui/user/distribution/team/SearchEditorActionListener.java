/*
 * Runs the activity's search when the keyboard's search action fires; any other editor action is
 * passed over.
 */
package com.alreno.shopingmall.ui.user.distribution.team;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final TeamUserListActivity activity;

    SearchEditorActionListener(TeamUserListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.search();
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs after the search.
            return false;
        }
        return false;
    }

}
