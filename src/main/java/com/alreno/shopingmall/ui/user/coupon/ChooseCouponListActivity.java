/*
 * Screen that lists coupons usable for one purchase, described by goodsId, goodsNum and price.
 * init runs once the views are bound. It sends BonusApi.checkBonus through RequestManager, with
 * ChooseCouponListCallback and ChooseCouponRequest both holding this activity, and puts
 * ChooseCouponItemClickListener on the list. showCoupons hides the progress bar, then shows either
 * the empty view or a CouponAdapter that builds ChooseCouponListItemView rows.
 */
package com.alreno.shopingmall.ui.user.coupon;

import android.content.Context;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.BonusApi;
import com.alreno.shopingmall.model.Store;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.util.RequestManager;

import java.util.Collection;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_choose_coupon_list)
public class ChooseCouponListActivity extends BaseActivity {
    @ViewById
    ListView listView;
    @ViewById
    TextView emptyView;
    @ViewById
    ContentLoadingProgressBar loadingBar;
    @Extra
    int goodsId;
    @Extra
    int goodsNum;
    @Extra
    double price;

    private CouponAdapter adapter;

    /**
     * The three values are whatever the extras set; an absent extra leaves 0 or 0.0 on first
     * creation.
     */
    private void loadCoupons() {
        RequestManager.addRequest(BonusApi.checkBonus(goodsId, goodsNum, price,
                new ChooseCouponListCallback(this), new ChooseCouponRequest(this, this)));
    }

    @AfterViews
    void init() {
        loadCoupons();
        listView.setOnItemClickListener(new ChooseCouponItemClickListener(this));
    }

    void showCoupons(List<Store> list) {
        loadingBar.hide();
        // A null or empty result only reveals the empty view; any adapter already on the list
        // stays in place.
        if (list == null || list.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            adapter = new CouponAdapter(this, list);
            listView.setAdapter(adapter);
        }
    }

    private class CouponAdapter extends lib.devkit.core.widget.adapter.BaseListAdapter<Store> {
        public CouponAdapter(Context context, Collection<? extends Store> list) {
            super(context, list);
        }

        @Override
        public void bindView(int position, View view, Store item) {
            ((ChooseCouponListItemView) view).bind(item);
        }

        @Override
        public View newView(int position, ViewGroup parent) {
            // Rows come from ChooseCouponListItemView_.build, which inflates the item layout and
            // binds its child views before bindView casts the row and fills it.
            return ChooseCouponListItemView_.build(context);
        }
    }
}
