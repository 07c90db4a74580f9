/*
 * Pull-to-refresh helper for the moments list. It builds a MomentAdapter that shares the
 * activity's video player manager, and it forwards each requested item range to the activity's
 * loadMoments, which fetches the data.
 */
package com.alreno.shopingmall.ui.moments;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.alreno.shopingmall.model.Product;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelper;

import java.util.List;

class MomentsRefreshAdapter extends PullToRefreshListHelper<Product> {

  final MomentsActivity activity;

  MomentsRefreshAdapter(MomentsActivity activity, PullToRefreshAdapterViewBase listView) {
    super(listView);
    this.activity = activity;
  }

  @Override
  public void onItemClicked(int position, Product data) {
  }

  @Override
  public lib.devkit.core.widget.adapter.BaseListAdapter<Product> createAdapter(List<Product> list) {
    return new MomentAdapter(activity, activity.videoPlayerManager, list);
  }

  @Override
  public void onRangeChanged(int start, int end) {
    activity.loadMoments(start, end);
  }
}
