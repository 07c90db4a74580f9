package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.model.Product;

import java.util.List;

class MomentsLoadCallback implements d.c.a.t.b_2<List<Product>> {

  final MomentsActivity activity;
  final int page;

  MomentsLoadCallback(MomentsActivity activity, int page) {
    this.activity = activity;
    this.page = page;
  }

  /**
   * Only a page-1 result calls a() on an existing adapter before onDataLoaded; the adapter may not
   * exist yet.
   */
  @Override
  public void a(List<Product> data) {
    if (this.page == 1 && activity.helper.getAdapter() != null) {
      activity.helper.getAdapter().a();
    }
    activity.helper.onLoadComplete(data);
  }
}
