/*
 * Maps the list's two pull directions to the helper. Pulling up asks for the page PageState holds
 * next, without resetting, and pulling down runs a full refresh.
 */
package com.alreno.shopingmall.widget.refresh;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RefreshListener implements PullToRefreshBase.OnRefreshListener2 {

    final PullToRefreshListHelper helper;

    RefreshListener(PullToRefreshListHelper pullToRefreshListHelper) {
        helper = pullToRefreshListHelper;

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        helper.onRangeChanged(helper.pageState.getPage(), helper.pageState.getPageSize());
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        helper.refresh();
    }
}
