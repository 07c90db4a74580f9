package com.alreno.shopingmall.ui.user.distribution.team;

import d.k.a.a.h.o;

class SearchTextWatcher extends o {
    final TeamUserListActivity activity;

    SearchTextWatcher(TeamUserListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every text change, including each keystroke, starts a new search.
        activity.search();
    }

}
