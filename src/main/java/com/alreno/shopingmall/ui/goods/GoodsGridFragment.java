/*
 * Pull-to-refresh grid of goods for one category, loaded page by page. setCategory stores the
 * category and calls initGridView, which builds a GoodsPageListHelper over gridView, hides the
 * grid, sets pull-from-end mode and refreshes. The helper requests ranges through
 * GoodsPageListHelper.onRangeChanged, which calls loadPage. loadPage queues a GoodsApi request
 * whose GoodsLoadCallback or GoodsErrorCallback hides the progress bar, shows the grid and hands
 * the outcome to the helper. Requests are tagged with this fragment so onDestroy can cancel them.
 */
package com.alreno.shopingmall.ui.goods;

import android.content.Context;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.GoodsApi;
import com.alreno.shopingmall.model.Category;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.ui.BaseFragment;
import com.alreno.shopingmall.util.RequestManager;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import java.util.Collection;

import com.orhanobut.logger.Logger;

/**
 * 商品列表（GridView）
 */
@EFragment(R.layout.fragment_goods_grid)
public class GoodsGridFragment extends BaseFragment {

    @FragmentArg
    Category category;
    @ViewById
    PullToRefreshGridView gridView;
    @ViewById
    TextView emptyView;
    @ViewById
    ContentLoadingProgressBar progressBar;

    /**
     * Shared with the two callbacks and GoodsPageListHelper, and replaced by each initGridView
     * call.
     */
    PullToRefreshListHelper<Goods> pageListHelper;


    @AfterViews
    void onAfterViews() {
        Logger.d("AfterViews");

    }


    /**
     * Requires gridView, emptyView and progressBar to be bound. The grid stays hidden until a load
     * or error callback makes it visible.
     */
    void initGridView() {
        Logger.d("initGridView :" + gridView);
        pageListHelper = new GoodsPageListHelper(this, gridView);
        Logger.d("pageListHelper :" + pageListHelper);
        lib.devkit.core.widget.adapter.BaseListAdapter<Goods> adapter = pageListHelper.getAdapter();
        if (adapter != null) {
            adapter.clear();
        }
        gridView.setVisibility(View.GONE);
        pageListHelper.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pageListHelper.refresh();
        pageListHelper.setEmptyView(emptyView);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d("----------->onDestroy");
        // Cancels the requests that loadPage added with this fragment as the tag.
        RequestManager.cancelAll(this);
    }


    void loadPage(int from, int count) {
        // Only a range starting at 1 calls progressBar.show(). Later ranges load without it.
        if (from == 1) {
            progressBar.show();
        }
        // category must be set, since its id is read here. The fragment itself is the tag that
        // onDestroy uses to cancel.
        RequestManager.addRequest(
                GoodsApi.getGoodsList(category.getId(),
                        from,
                        count,
                        new GoodsLoadCallback(this),
                        new GoodsErrorCallback(this, getActivity())), this);
    }

    /**
     * category must be non-null, because its name is logged. Each call starts a fresh load for the
     * new category.
     */
    public void setCategory(Category category) {
        Logger.d("loadData :" + category.getName());
        this.category = category;
        initGridView();
    }

    class GoodsGridAdapter extends lib.devkit.core.widget.adapter.BaseListAdapter<Goods> {

        public GoodsGridAdapter(Context context, Collection<? extends Goods> objects) {
            super(context, objects);
        }

        @Override
        public void bindView(int position, View view, Goods item) {
            GoodsGridItemView itemView = (GoodsGridItemView) view;
            itemView.bindGoods(item);
        }

        @Override
        public View newView(int position, ViewGroup parent) {
            // Every cell is built through GoodsGridItemView_.build, which is why bindView can cast
            // the view back to GoodsGridItemView.
            return GoodsGridItemView_.build(context);
        }


    }

}
