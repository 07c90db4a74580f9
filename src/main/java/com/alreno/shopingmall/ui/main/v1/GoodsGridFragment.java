/*
 * Fragment that shows a paged, pull-to-refresh grid of free goods. Once its views are bound it
 * creates a PageListHelper, which calls back loadPage for each page range it needs. loadPage
 * queues a request tagged with this fragment; the success and error callbacks hide the progress
 * bar, reveal the grid and report to the helper. The nested adapter renders each Goods as a grid
 * item view, and onDestroy cancels pending requests by the same tag.
 */
package com.alreno.shopingmall.ui.main.v1;

import android.content.Context;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.GoodsApi;
import com.alreno.shopingmall.util.RequestManager;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.ui.BaseFragment;
import com.alreno.shopingmall.ui.goods.GoodsGridItemView;
import com.alreno.shopingmall.ui.goods.GoodsGridItemView_;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelper;

import java.util.Collection;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_goods_grid)
public class GoodsGridFragment extends BaseFragment {

    @ViewById PullToRefreshGridView gridView;
    @ViewById TextView emptyView;
    @ViewById ContentLoadingProgressBar progressBar;

    /**
     * Set in initGridView and read by the success and error callbacks, so it is only usable after
     * the views are bound.
     */
    PullToRefreshListHelper<Goods> pageListHelper;

    @org.androidannotations.annotations.AfterViews
    void afterViews() {
        // 初始化 GridView
        com.orhanobut.logger.Logger.d("AfterViews");
        initGridView();

    }

    void initGridView() {
        com.orhanobut.logger.Logger.d("initGridView :" +gridView );
        // A new helper is made on every view binding, so a rebuilt view gets fresh paging state.
        pageListHelper = new PageListHelper(this, gridView);
        com.orhanobut.logger.Logger.d("pageListHelper :" + pageListHelper);
        // Empties an adapter the helper may already hold, so the grid starts with no stale items.
        lib.devkit.core.widget.adapter.BaseListAdapter<Goods> adapter = pageListHelper.getAdapter();
        if (adapter != null) {
            adapter.clear();
        }

        // Hidden until the first success or error callback sets it visible again.
        gridView.setVisibility(View.GONE);
        // Only pulling from the end is enabled, so the user pulls up to load further pages, not
        // down to refresh.
        pageListHelper.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pageListHelper.refresh();

        pageListHelper.setEmptyView(emptyView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        com.orhanobut.logger.Logger.d("----------->onDestroy");
        // Cancels the requests tagged with this fragment in loadPage.
        RequestManager.cancelAll(this);
    }

    void loadPage(int pageNo, int pageSize) {
        // Only the first page shows the progress bar; later pages load without it.
        if (pageNo == 1) {
            progressBar.show();
        }
        // The trailing this is the tag that onDestroy uses to cancel the request.
        RequestManager.addRequest( GoodsApi.getFreeGoodsList (
                pageNo, pageSize, new ListLoadCallback(this), new LoadErrorCallback(this, getActivity())), this);
    }

    /**
     * Inner class, so each instance is tied to a fragment and is created through one, as
     * PageListHelper does.
     */
    class GoodsGridAdapter extends lib.devkit.core.widget.adapter.BaseListAdapter<Goods> {

        public GoodsGridAdapter(Context context, Collection<? extends Goods> collection) {
            super(context, collection);
        }

        @Override
        public void bindView(int position, View view, Goods goods) {
            ((GoodsGridItemView) view).bindGoods(goods);
        }

        @Override
        public View newView(int i, ViewGroup viewGroup) {
            // Each cell is a GoodsGridItemView; bindView casts to that type, so the two methods
            // must stay in step.
            return GoodsGridItemView_.build(context);
        }
    }
}
