/*
 * Lists exchangeable goods in a pull-to-refresh grid. After the views are bound, initGridView
 * builds a StorePagingListener helper over the grid, clears any existing adapter data and hides
 * the grid. It then allows loading more only by pulling from the end, starts a refresh and
 * attaches the empty view. loadPage fetches one page of exchange goods, showing the progress bar
 * only for page 1, and GoodsAdapter turns each Goods into a grid cell. Pending requests are
 * cancelled in onDestroy.
 */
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
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.ui.BaseActivity;

import java.util.Collection;

import org.androidannotations.annotations.ViewById;

@org.androidannotations.annotations.EActivity(R.layout.activity_integral_store)
public class IntegralStoreActivity extends BaseActivity{
    @ViewById
    PullToRefreshGridView gridView;
    @ViewById
    TextView emptyView;
    @ViewById
    ContentLoadingProgressBar progressBar;

    /**
     * Created in initGridView and replaced if that method runs again.
     */
    PullToRefreshListHelper<Goods> helper;

    @org.androidannotations.annotations.AfterViews
    void loadData() {
        initGridView();
    }


    void initGridView() {
        com.orhanobut.logger.Logger.d("initGridView :"+gridView);

        helper = new StorePagingListener(this, gridView);
        com.orhanobut.logger.Logger.d("helper :"+helper);
        lib.devkit.core.widget.adapter.BaseListAdapter<Goods> adapter = helper.getAdapter();
        // The helper may not have an adapter yet, so existing data is cleared only when one
        // exists.
        if (adapter != null) {
            adapter.clear();
        }
        gridView.setVisibility(View.GONE);
        // Loading more is triggered only by pulling from the end of the grid; pulling from the
        // start does nothing.
        helper.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        helper.refresh();
        helper.setEmptyView(emptyView);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        com.orhanobut.logger.Logger.d("----------->onDestroy");
        // Drops any page request still pending, so its callbacks do not reach the destroyed
        // activity.
        RequestManager.cancelAll(this);
    }

    void loadPage(int page, int pageSize) {
        // Only page 1 shows the progress bar, so later pages load without it.
        if (page == 1) {
            progressBar.show();
        }

        // Tagged with this activity so onDestroy's RequestManager.cancelAll(this) drops it.
        RequestManager.addRequest(ExchangeApi.getExchangeGoodsList(0, page, pageSize,
                new StoreGoodsLoadCallback(this),
                new StoreLoadErrorHandler(this, this)), this);
    }

    /**
     * Creates one IntegralGoodsGridItemView per cell and binds a Goods into it.
     */
    class GoodsAdapter extends lib.devkit.core.widget.adapter.BaseListAdapter<Goods> {

        public GoodsAdapter(Context context, Collection<? extends Goods> data) {
            super(context, data);
        }

        @Override
        public void bindView(int position, View convertView, Goods data) {
            ((IntegralGoodsGridItemView) convertView).bind(data);
        }

        /**
         * Creates the cell with create(context), which inflates it immediately, so bindView can
         * cast it and call bind with no further setup.
         */
        @Override
        public View newView(int position, ViewGroup parent) {
            return IntegralGoodsGridItemView_.create(context);
        }
    }

}
