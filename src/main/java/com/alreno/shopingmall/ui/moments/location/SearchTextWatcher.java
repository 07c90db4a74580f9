package com.alreno.shopingmall.ui.moments.location;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Each change of the keyword runs the search again from the first page.
 */
class SearchTextWatcher implements TextWatcher {

    final SearchLocationActivity activity;

    SearchTextWatcher(SearchLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.pager.refresh();
    }
}
