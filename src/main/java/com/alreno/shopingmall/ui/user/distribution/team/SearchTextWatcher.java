/*
 * Runs the activity's search again on every text change, so results follow each typed or deleted
 * character without pressing search.
 */
package com.alreno.shopingmall.ui.user.distribution.team;

import shared.kit.core.common.util.SimpleTextWatcher;

class SearchTextWatcher extends SimpleTextWatcher {
    final TeamUserListActivity activity;

    SearchTextWatcher(TeamUserListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.search();
    }

}
