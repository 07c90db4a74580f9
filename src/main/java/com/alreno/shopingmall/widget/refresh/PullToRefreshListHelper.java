/*
 * Drives a paged pull-to-refresh list. A subclass supplies the adapter, loads data whenever
 * onRangeChanged names a page and size, and reports back through onLoadComplete or onLoadFailed.
 * PageState counts pages and decides when the last one has arrived. Pulling down calls refresh,
 * which resets to page 1 and clears the adapter; pulling up requests the next page; reaching the
 * last page narrows the list's mode so further pull-ups stop.
 */
package com.alreno.shopingmall.widget.refresh;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public abstract class PullToRefreshListHelper<T> {

    /**
     * Package-visible so RefreshListener can read the next page and the page size.
     */
    PageState<T> pageState;

    private final PullToRefreshAdapterViewBase listView;

    private lib.devkit.core.widget.adapter.BaseListAdapter<T> adapter;

    /**
     * The requested mode. The list's live mode may be narrowed after the last page, and refresh
     * restores this one.
     */
    private PullToRefreshBase.Mode mode = PullToRefreshBase.Mode.BOTH;

    View emptyView;

    public PullToRefreshListHelper(PullToRefreshAdapterViewBase listView) {
        this.listView = listView;
        setup();
    }

    private void setup() {
        this.pageState = new PageState<>();
        listView.setMode(mode);
        listView.setOnRefreshListener(new RefreshListener(this));
        listView.setOnItemClickListener(new ItemClickListener(this));
    }

    public abstract lib.devkit.core.widget.adapter.BaseListAdapter<T> createAdapter(List<T> items);

    public abstract void onRangeChanged(int page, int pageSize);

    public abstract void onItemClicked(final int position, final T item);

    public void onLoadComplete(List<T> items) {
        listView.onRefreshComplete();

        // Example: after refresh the page is 1. A 20-item result moves it to 2, so the next
        // pull-up requests page 2; a later 13-item result marks the last page.
        this.pageState.addPage(items);
        updateAdapter(items);

        // Last page reached: only pull-to-refresh stays enabled
        if (this.pageState.isLastPage()) {
            // Any requested mode other than BOTH or PULL_FROM_START disables pulling entirely here.
            if (mode == PullToRefreshBase.Mode.BOTH || mode == PullToRefreshBase.Mode.PULL_FROM_START) {
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                listView.setMode(PullToRefreshBase.Mode.DISABLED);
            }

        }

        if (emptyView != null) {
            listView.setEmptyView(emptyView);
        }

    }

    public PullToRefreshListHelper setMode(PullToRefreshBase.Mode mode) {
        this.mode = mode;
        this.listView.setMode(mode);
        return this;
    }

    public ArrayList<T> getItems() {
        return pageState.getItems();
    }

    /**
     * The first call builds the adapter from this batch alone and later calls append, which is why
     * refresh clears the adapter before page 1 reloads.
     */
    public void updateAdapter(List<T> items) {
        if (adapter == null) {
            adapter = createAdapter(items);
            listView.setAdapter(adapter);
        } else {
            adapter.addAll(items);
        }
        adapter.notifyDataSetChanged();
    }


    public void onLoadFailed(String errorMsg) {
        listView.onRefreshComplete();

        if (emptyView != null) {
            listView.setEmptyView(emptyView);
        }
    }

    public lib.devkit.core.widget.adapter.BaseListAdapter<T> getAdapter() {
        return adapter;
    }

    public void setEmptyView(View emptyView) {
        if (emptyView == null) {
            return;
        }
        this.emptyView = emptyView;
        emptyView.setOnClickListener(new EmptyViewClickListener(this));
    }

    public void refresh() {
        // Undoes any narrowing done by onLoadComplete before reloading.
        listView.setMode(mode);
        pageState.reset();
        if (adapter != null) {
            adapter.clear();
        }
        onRangeChanged(pageState.getPage(), pageState.getPageSize());
    }

}
