package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.model.Product;

import java.util.List;

class MomentsLoadCallback implements com.android.volley.Response.Listener<List<Product>> {

  final MomentsActivity activity;
  final int page;

  MomentsLoadCallback(MomentsActivity activity, int page) {
    this.activity = activity;
    this.page = page;
  }

  /**
   * Only a page-1 result calls clear() on an existing adapter before onDataLoaded; the adapter may not
   * exist yet.
   */
  @Override
  public void onResponse(List<Product> data) {
    if (this.page == 1 && activity.helper.getAdapter() != null) {
      activity.helper.getAdapter().clear();
    }
    activity.helper.onLoadComplete(data);
  }
}
