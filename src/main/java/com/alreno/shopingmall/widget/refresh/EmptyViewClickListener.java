/*
 * Retry handler for the helper's empty view: a click hides that view and starts a full refresh
 * from the first page.
 */
package com.alreno.shopingmall.widget.refresh;

import android.view.View;

class EmptyViewClickListener implements View.OnClickListener {

    final PullToRefreshListHelper helper;

    EmptyViewClickListener(PullToRefreshListHelper pullToRefreshListHelper) {
        helper = pullToRefreshListHelper;
    }

    @Override
    public void onClick(View view) {
        helper.emptyView.setVisibility(View.GONE);
        helper.refresh();
    }
}
