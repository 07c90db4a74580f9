/*
 * Turns list item clicks into the helper's onItemClicked callback, passing the position and the
 * item at it.
 */
package com.alreno.shopingmall.widget.refresh;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {

    final PullToRefreshListHelper helper;

    ItemClickListener(PullToRefreshListHelper pullToRefreshListHelper) {
        helper = pullToRefreshListHelper;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The item is read from the adapter the AdapterView reports, so position and item come
        // from the same source.
        Object item = adapterView.getAdapter().getItem(i);
        helper.onItemClicked(i, item);
    }
}
