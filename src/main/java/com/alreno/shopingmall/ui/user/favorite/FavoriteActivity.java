/*
 * Lists the user's favourite goods in a grid, with an empty-state text while there are none.
 * loadFavorites runs once the views are bound, sets the empty view and adds the favourites
 * request. The response goes to showGoods, which builds a fresh adapter over the goods and a click
 * listener that opens the detail of the tapped goods. Errors go to ApiErrorCallback, and the
 * request is cancelled when the activity is destroyed.
 */
package com.alreno.shopingmall.ui.user.favorite;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.CollectApi;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.ui.goods.GoodsDetailActivity_;
import com.alreno.shopingmall.ui.goods.GoodsGridItemView;
import com.alreno.shopingmall.ui.goods.GoodsGridItemView_;
import com.alreno.shopingmall.util.RequestManager;
import com.android.volley.Response;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.List;

/**
 * The user's favourite goods; a tap opens the goods detail.
 */
@EActivity(R.layout.activity_favorite)
public class FavoriteActivity extends BaseActivity {
    @ViewById
    GridView gridView;
    @ViewById(R.id.tv_empty)
    TextView emptyView;

    @AfterViews
    void loadFavorites() {
        // The grid shows emptyView whenever it has no adapter or an empty one, so the text also
        // shows while the request is in flight.
        gridView.setEmptyView(emptyView);
        // The request is added with this activity, which onDestroy passes to cancel it.
        RequestManager.addRequest(CollectApi.myCollect(1, 100, new Response.Listener<List<Goods>>() {
            @Override
            public void onResponse(List<Goods> goods) {
                showGoods(goods);
            }
        }, new ApiErrorCallback(this)), this);
    }

    void showGoods(List<Goods> goods) {
        // Each response replaces the adapter; it is final so the click listener below can read
        // items from it.
        final lib.devkit.core.widget.adapter.BaseListAdapter<Goods> adapter =
                new lib.devkit.core.widget.adapter.BaseListAdapter<Goods>(this, goods) {
            @Override
            public void bindView(int position, View view, Goods item) {
                ((GoodsGridItemView) view).bindGoods(item);
            }

            @Override
            public View newView(int position, ViewGroup parent) {
                // Every cell is a GoodsGridItemView, which the cast in bindView relies on.
                return GoodsGridItemView_.build(context);
            }
        };
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The goods is looked up in the adapter by the clicked position, and its id is
                // passed to the detail screen.
                GoodsDetailActivity_.intent(FavoriteActivity.this).goodsId(adapter.getItem(position).getId()).start();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RequestManager.cancelAll(this);
    }
}
