/*
 * Lists the orders for one status tab. Once the views are bound, it creates an adapter of
 * OrderListItemView rows, opens the detail screen when a row is tapped, loads the orders and
 * registers on the event bus. Every ShippingState or EnabledState event reloads the whole list,
 * whatever the event holds. Destroying the view unregisters from the bus and cancels the
 * fragment's pending requests, so a late response does not reach a dead list.
 */
package com.alreno.shopingmall.ui.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.OrderApi;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.model.Order;
import com.alreno.shopingmall.ui.BaseFragment;
import com.alreno.shopingmall.util.RequestManager;
import com.alreno.shopingmall.viewstate.EnabledState;
import com.alreno.shopingmall.viewstate.ShippingState;
import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import lib.devkit.core.widget.adapter.BaseListAdapter;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

/**
 * One tab of the order list: position 0 all orders, 1 to pay, 2 to ship, 3 to receive, 4 done
 * (the server's order status). A row opens its order's detail. Reloads after a cancel, a
 * confirmed receipt or a payment.
 */
@EFragment(R.layout.fragment_order_list)
public class OrderListFragment extends BaseFragment {

    /**
     * Set from the fragment argument, this is both the tab index and the status filter sent to
     * orderList; it is 0 when the argument is absent.
     */
    @FragmentArg
    int position;

    @ViewById
    ListView listView;

    @ViewById(R.id.tv_empty)
    TextView emptyView;

    BaseListAdapter<Order> adapter;

    @AfterViews
    void initViews() {
        adapter = new BaseListAdapter<Order>(getContext(), new ArrayList<Order>()) {
            @Override
            public View newView(int position, ViewGroup parent) {
                return OrderListItemView_.build(context);
            }

            @Override
            public void bindView(int position, View view, Order item) {
                ((OrderListItemView) view).bind(item);
            }
        };
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Here position is the clicked row, shadowing the fragment's field; no header is
                // added to the list, so it indexes the adapter directly.
                OrderDetailActivity_.intent(getContext()).setOrder(adapter.getItem(position)).start();
            }
        });
        loadOrders();
        EventBus.getDefault().register(this);
    }

    void loadOrders() {
        // Only page 1 with 100 per page is requested, and the response replaces the adapter's
        // items rather than appending to them.
        RequestManager.addRequest(OrderApi.orderList(position, 1, 100, new Response.Listener<List<Order>>() {
            @Override
            public void onResponse(List<Order> orders) {
                adapter.setItems(orders);
            }
        }, new ApiErrorCallback(getContext())), this);
    }

    public void onEventMainThread(ShippingState state) {
        loadOrders();
    }

    public void onEventMainThread(EnabledState state) {
        loadOrders();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        RequestManager.cancelAll(this);
    }
}
