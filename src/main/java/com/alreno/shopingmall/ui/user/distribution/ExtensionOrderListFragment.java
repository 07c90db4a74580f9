/*
 * Shows one type of promotion order in a pull-to-refresh list. Once the views are bound, init
 * creates an ExtensionOrderPager over the list, sets the empty view and a load-more-only mode, and
 * calls refresh. The pager then calls loadData for each range, and loadData queues an OrderApi
 * request tagged with this fragment. The success and error callbacks write back into progressBar
 * and pager, so those fields are shared with them, and onDestroyView cancels every request
 * carrying the fragment's tag.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.content.Context;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.OrderApi;
import com.alreno.shopingmall.model.Order;
import com.alreno.shopingmall.ui.BaseFragment;
import com.alreno.shopingmall.util.RequestManager;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import java.util.Collection;

@EFragment(R.layout.fragment_extension_order_list)
public class ExtensionOrderListFragment extends BaseFragment {

    /**
     * The order type from the fragment arguments. It is passed to OrderApi.promotionOrder and
     * checked by the success callback, and it is 0 when no argument was given.
     */
    @FragmentArg
    int type;

    @ViewById
    PullToRefreshListView listView;

    @ViewById
    TextView emptyView;

    @ViewById
    ContentLoadingProgressBar progressBar;

    /**
     * Set in init. The callbacks call it, so it must exist before any response arrives.
     */
    PullToRefreshListHelper<Order> pager;

    @AfterViews
    void init() {
        com.orhanobut.logger.Logger.d("init type:" + type);
        pager = new ExtensionOrderPager(this, listView);

        emptyView.setText("您还没有相关推广订单");
        pager.setEmptyView(emptyView);
        // PULL_FROM_END allows only the pull at the bottom of the list, which asks for more items;
        // there is no pull-down refresh.
        pager.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        pager.refresh();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses the same tag that loadData passes to addRequest, so only this fragment's requests
        // are cancelled.
        RequestManager.cancelAll(this);
    }

    void loadData(int offset, int count) {
        com.orhanobut.logger.Logger.d("load type:" + type);
        // The spinner is shown only when offset is 1, so later ranges load without it.
        if (offset == 1) {
            progressBar.show();
        }

        RequestManager.addRequest(
                OrderApi.promotionOrder(type, offset, count,
                        new ExtensionOrderListCallback(this),
                        new ExtensionOrderErrorCallback(this, getContext())), this);
    }

    /**
     * Row adapter that ExtensionOrderPager.createAdapter builds. Each row is an
     * ExtensionOrderItemView bound to one Order.
     */
    class ExtensionOrderAdapter extends lib.devkit.core.widget.adapter.BaseListAdapter<Order> {

        public ExtensionOrderAdapter(Context context, Collection<? extends Order> items) {
            super(context, items);
        }

        @Override
        public View newView(int position, ViewGroup parent) {
            return ExtensionOrderItemView_.build(context);
        }

        @Override
        public void bindView(int position, View view, Order entity) {
            ((ExtensionOrderItemView) view).bind(entity);
        }
    }

}
