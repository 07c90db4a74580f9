/*
 * Connects the pull-to-refresh list helper to MomentIncomeFragment: it creates the row adapter
 * inside the fragment and turns each range request into a page load through the fragment's static
 * bridge.
 */
package com.alreno.shopingmall.ui.moments;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.alreno.shopingmall.model.IncomeRecord;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelper;

import java.util.List;

class MomentIncomeListController extends PullToRefreshListHelper<IncomeRecord> {
    final MomentIncomeFragment fragment;

    MomentIncomeListController(MomentIncomeFragment fragment, PullToRefreshAdapterViewBase adapterView) {
        super(adapterView);
        this.fragment = fragment;
    }

    @Override
    public lib.devkit.core.widget.adapter.BaseListAdapter<IncomeRecord> createAdapter(List<IncomeRecord> items) {
        // The adapter is an inner class, so it must be created through a fragment instance, using
        // the fragment's activity as context.
        return fragment.new MomentIncomeAdapter(fragment.getActivity(), items);
    }
    @Override
    public void onRangeChanged(int offset, int pageSize) {
        // Goes through the static loadPage because the fragment keeps loadData private.
        MomentIncomeFragment.loadPage(fragment, offset, pageSize);
    }

    @Override
    public void onItemClicked(int position, IncomeRecord item) {

    }
}
