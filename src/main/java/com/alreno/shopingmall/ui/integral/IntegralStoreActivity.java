package com.alreno.shopingmall.ui.integral;

import android.content.Context;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.ExchangeApi;
import com.alreno.shopingmall.util.RequestManager;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelper;
import com.alreno.shopingmall.model.FeaturedGoods;
import com.alreno.shopingmall.ui.BaseActivity;

import java.util.Collection;

import k.a.a.xa;

@k.a.a.o(R.layout.activity_integral_store)
public class IntegralStoreActivity extends BaseActivity{
    @xa
    PullToRefreshGridView gridView;
    @xa
    TextView emptyText;
    @xa
    ContentLoadingProgressBar loadingBar;

    PullToRefreshListHelper<FeaturedGoods> pageListHelper;

    @k.a.a.e_2
    void setupActionBar() {
        initGridView();
    }


    void initGridView() {
        d.h.a.f_2.c("initGridView :"+gridView, new Object[0]);

        // The helper must exist before its adapter is read below.
        pageListHelper = new StorePagingListener(this, gridView);
        d.h.a.f_2.c("pageListHelper :"+pageListHelper, new Object[0]);
        d.k.a.c.a.a_2<FeaturedGoods> adapter = pageListHelper.getAdapter();
        if (adapter != null) {
            // Drops any items left from an earlier setup.
            adapter.a();
        }
        // The grid starts hidden.
        gridView.setVisibility(View.GONE);
        // Only pull-up loading of further pages is enabled. There is no pull-down refresh.
        pageListHelper.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        pageListHelper.refresh();
        pageListHelper.setEmptyView(emptyText);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        d.h.a.f_2.c("----------->onDestroy", new Object[0]);
        RequestManager.cancelAll(this);
    }

    private void loadPage(int page, int pageSize) {
        // The full-screen spinner is started only for page 1.
        if (page == 1) {
            loadingBar.b();
        }

        // Tagged with this activity so onDestroy's RequestManager.cancelAll(this) drops it.
        RequestManager.addRequest(ExchangeApi.getExchangeGoodsList(0, page, pageSize,
                new StoreGoodsLoadCallback(this),
                new StoreLoadErrorHandler(this, this)), this);
    }

    /**
     * Creates one IntegralGoodsGridItemView per cell and binds a FeaturedGoods into it.
     */
    private class GridAdapter extends d.k.a.c.a.a_2<FeaturedGoods> {

        public GridAdapter(Context context, Collection<? extends FeaturedGoods> data) {
            super(context, data);
        }

        @Override
        public void a(int position, View convertView, FeaturedGoods data) {
            ((IntegralGoodsGridItemView) convertView).bind(data);
        }

        @Override
        public View a(int position, ViewGroup parent) {
            return IntegralGoodsGridItemView_.create(b);
        }
    }

}
