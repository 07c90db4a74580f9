/*
 * Shows the server's cart as a list of ShoppingItemView rows and keeps a running total of the
 * checked rows. loadCart fills the adapter and recomputes the total. Row edits come back through
 * onItemChanged and the select-all box through onCheckedChange, and both recompute the total as
 * well. Delete and checkout both start from checkedGoods: delete sends the goods to the server and
 * then reloads, while checkout opens the order confirmation screen with them. Requests are tagged
 * with this activity and cancelled in onDestroy.
 */
package com.alreno.shopingmall.ui.shoppingCart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.CartApi;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.model.CartItem;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.ui.integral.ConfirmIntegralOrderActivity_;
import com.alreno.shopingmall.util.RequestManager;
import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;

import lib.devkit.core.widget.adapter.BaseListAdapter;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * The shopping cart: the cart's goods with check boxes and quantities, select all, the total of
 * the checked goods; the first action deletes the checked goods, the second orders them.
 */
@EActivity(R.layout.activity_shopping_cart)
public class ShoppingCartActivity extends BaseActivity implements ShoppingItemView.OnItemChangeListener {

    @ViewById
    ListView listView;

    @ViewById(R.id.tv_empty)
    TextView emptyView;

    @ViewById
    CheckBox selectAll;

    @ViewById
    TextView totalPrice;

    BaseListAdapter<CartItem> adapter;

    @AfterViews
    void initViews() {
        // The adapter starts with an empty list, so the empty view shows until loadCart's response
        // replaces the items.
        adapter = new BaseListAdapter<CartItem>(this, new ArrayList<CartItem>()) {
            @Override
            public View newView(int position, ViewGroup parent) {
                // Rows are built through the subclass so that their child views are inflated and
                // assigned before bind runs.
                return ShoppingItemView_.build(context);
            }

            @Override
            public void bindView(int position, View view, CartItem item) {
                ((ShoppingItemView) view).bind(item, ShoppingCartActivity.this);
            }
        };
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyView);
        loadCart();
    }

    /**
     * Runs once at start and again after each successful delete. Each response replaces the whole
     * list, and the total is recomputed from the new items.
     */
    void loadCart() {
        RequestManager.addRequest(CartApi.cartList(1, 100, new Response.Listener<List<CartItem>>() {
            @Override
            public void onResponse(List<CartItem> items) {
                adapter.setItems(items);
                updateTotal();
            }
        }, new ApiErrorCallback(this)), this);
    }

    /**
     * Collects the goods of checked items in list order. An empty result means nothing is checked,
     * and both actions reject that with a toast.
     */
    ArrayList<Goods> checkedGoods() {
        ArrayList<Goods> list = new ArrayList<>();
        for (CartItem item : adapter.getItems()) {
            if (item.isChecked()) {
                list.add(item.getGoods());
            }
        }
        return list;
    }

    void onDeleteClick() {
        List<Goods> goods = checkedGoods();
        if (goods.isEmpty()) {
            showToast("请选择商品");
            return;
        }
        showProgress("正在删除...");
        // On success the progress is dismissed before reloading, so the list and the total show
        // the cart as the server now has it.
        RequestManager.addRequest(CartApi.deleteFromCart(goods, new Response.Listener<Void>() {
            @Override
            public void onResponse(Void result) {
                dismissProgress();
                loadCart();
            }
        }, new ApiErrorCallback(this)), this);
    }

    void onCheckoutClick() {
        ArrayList<Goods> goods = checkedGoods();
        if (goods.isEmpty()) {
            showToast("请选择商品");
            return;
        }
        ConfirmIntegralOrderActivity_.builder(this).withGoodsList(goods).start();
    }

    /**
     * Sets every loaded item to the box's state and redraws the rows. Each row removes its own
     * check listener while rebinding, so this does not set off per-row callbacks.
     */
    void onCheckedChange(boolean isChecked, CompoundButton button) {
        for (CartItem item : adapter.getItems()) {
            item.setChecked(isChecked);
        }
        adapter.notifyDataSetChanged();
        updateTotal();
    }

    @Override
    public void onItemChanged(CartItem item) {
        updateTotal();
    }

    /**
     * Sums getSortOrder times getPackSize over the checked goods. For example, checked goods of
     * 30×2 and 15×1 give 75, shown as 合计: 75 芮娜星; with nothing checked the total is 0.
     */
    void updateTotal() {
        int total = 0;
        for (Goods goods : checkedGoods()) {
            total += goods.getSortOrder() * goods.getPackSize();
        }
        totalPrice.setText("合计: " + total + " 芮娜星");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels, by the same tag they were added with, any cart or delete requests still
        // pending.
        RequestManager.cancelAll(this);
    }
}
