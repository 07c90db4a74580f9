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

import k.a.a.r;
import k.a.a.xa;

@r(R.layout.fragment_goods_grid)
public class GoodsGridFragment extends BaseFragment {

    @xa PullToRefreshGridView gridView;
    @xa TextView emptyView;
    @xa ContentLoadingProgressBar progressBar;

    PullToRefreshListHelper<Goods> pageListHelper;

    @k.a.a.e_2
    void afterViews() {
        // 初始化 GridView
        d.h.a.f_2.c("AfterViews", new Object[0]);
        initGridView();

    }

    void initGridView() {
        d.h.a.f_2.c("initGridView :" +gridView , new Object[0]);
        pageListHelper = new PageListHelper(this, gridView);
        d.h.a.f_2.c("pageListHelper :" + pageListHelper, new Object[0]);
        d.k.a.c.a.a_2<Goods> adapter = pageListHelper.getAdapter();
        if (adapter != null) {
            adapter.a();
        }

        gridView.setVisibility(View.GONE);
        pageListHelper.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pageListHelper.refresh();

        pageListHelper.setEmptyView(emptyView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        d.h.a.f_2.c("----------->onDestroy", new Object[0]);
        RequestManager.cancelAll(this);
    }

    void loadPage(int pageNo, int pageSize) {
        if (pageNo == 1) {
            progressBar.b();
        }
        RequestManager.addRequest( GoodsApi.getFreeGoodsList (
                pageNo, pageSize, new ListLoadCallback(this), new LoadErrorCallback(this, getActivity())), this);
    }

    class GoodsGridAdapter extends d.k.a.c.a.a_2<Goods> {

        public GoodsGridAdapter(Context context, Collection<? extends Goods> collection) {
            super(context, collection);
        }

        @Override
        public void a(int position, View view, Goods goods) {
            ((GoodsGridItemView) view).bindGoods(goods);
        }

        @Override
        public View a(int i, ViewGroup viewGroup) {
            return GoodsGridItemView_.build(b);
        }
    }
}
