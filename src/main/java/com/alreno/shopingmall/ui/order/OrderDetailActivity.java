/*
 * Shows one order's detail page: goods rows, prices, freight, receiver, order number, status and
 * remarks, plus two action buttons whose text and click handling depend on the order status. The
 * order arrives as an extra, and initController wraps it in an OrderDetail state that refreshOrder
 * sends on each onResume. Each response replaces the order field and redraws the whole screen
 * through bindOrder. Cancel and confirm-receipt requests call refreshOrder on success, while pay,
 * logistics and comment open other pages carrying the current order. An EnabledState event from
 * EventBus, registered in onCreate and unregistered in onDestroy, changes the status locally and
 * reloads.
 */
package com.alreno.shopingmall.ui.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.OrderApi;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.common.DialogUtils;
import com.alreno.shopingmall.util.RequestManager;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.model.Order;
import com.alreno.shopingmall.model.OrderInfo;
import com.alreno.shopingmall.bean.OrderDetail;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.ui.view.OrderGoodsInfo;
import com.alreno.shopingmall.ui.view.OrderGoodsInfo_;
import com.alreno.shopingmall.viewstate.EnabledState;

import java.util.List;

import org.androidannotations.annotations.ViewById;

/**
 * 订单详情
 */
@org.androidannotations.annotations.EActivity(R.layout.activity_order_detail)
public class OrderDetailActivity extends BaseActivity {

    /**
     * Injected from the "order" extra before views are bound and replaced by every refresh
     * response. Both click handlers read its status without a null check, so it must be set by the
     * time a button is clicked.
     */
    @org.androidannotations.annotations.Extra
    Order order;

    /**
     * Read only in bindOrder; any value other than 1 binds the buttons by status.
     */
    @org.androidannotations.annotations.Extra
    int source = 0; // 来源，为 1 时不显示操作按钮

    @ViewById
    TextView statusText;

    @ViewById
    TextView nameText;

    @ViewById
    TextView mobileText;

    @ViewById(R.id.address)
    TextView addressText;

    @ViewById
    LinearLayout goodsContainer;

    @ViewById
    TextView orderCountPriceText;

    @ViewById
    TextView orderNumberText;

    @ViewById(R.id.totalPrice)
    TextView totalPriceText;

    @ViewById
    TextView freightText;

    @ViewById
    TextView remarksText;

    @ViewById
    Button leftButton;

    @ViewById
    Button rightButton;

    @ViewById
    TextView couponPriceText;

    /**
     * Request state for refreshOrder. It is created in initController, which runs during onCreate
     * once views are bound, so it exists before the first onResume. bindReceiver and the remarks
     * read their data through it, not through order.
     */
    OrderDetail state;

    @org.androidannotations.annotations.AfterViews
    void initController() {
        // Seeded with the order extra, which is null if the intent carried no "order" key.
        state = new OrderDetail();
        state.setOrder(order);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onEventMainThread to receive EnabledState events; it is paired with the
        // unregister in onDestroy.
        de.greenrobot.event.EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        // Every request in this class is added with this activity as its second argument, the same
        // object passed here.
        RequestManager.cancelAll(this);
    }

    /**
     * Runs on the main thread for each posted EnabledState. When enabled, it sets status 3 with
     * text "待发货" on order but binds nothing to the views. The reload then replaces order; until
     * that response arrives, or if it fails, the button handlers see status 3.
     */
    public void onEventMainThread(EnabledState state) {
        if (state.getEnabled()) {
            if (state.getEnabled()) {
                order.setStatus(3);
                order.setStatusText("待发货");
            }
            refreshOrder();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the page comes to the foreground, including on return from the pay,
        // comment and logistics pages this one opens.
        refreshOrder();
    }

    /**
     * Shows a progress dialog and requests the detail for state. On success it dismisses the
     * dialog, takes the response's order and rebinds everything. Errors go to a default
     * ApiErrorCallback.
     */
    void refreshOrder() {
        showProgress(R.string.loading);
        RequestManager.addRequest(OrderApi.orderDetail(state,
                new Response.Listener<OrderDetail>() {
                    @Override
                    public void onResponse(OrderDetail result) {
                        dismissProgress();
                        // 更新数据
                        order = result.getOrder();
                        bindOrder();
                    }
                },
                new ApiErrorCallback(this)), this);
    }

    /**
     * Clearing first keeps repeated refreshes from stacking rows. The list must not be null; an
     * empty list leaves the container empty.
     */
    private void showGoods(List<Goods> list) {
        goodsContainer.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            OrderGoodsInfo view = OrderGoodsInfo_.create(this);
            view.bind(list.get(i));
            goodsContainer.addView(view);
        }
    }

    /**
     * 左侧按钮：取消订单或查看物流
     */
    @org.androidannotations.annotations.Click
    void leftButton() {
        // Status 1 asks for confirmation before cancelling, and statuses 5 and 7 open logistics.
        // Any other status makes the click do nothing.
        if (order.getStatus() == 1) {
            DialogUtils.showDialog(this, "提示",
                    "确定要取消该订单？", android.R.string.cancel, null, android.R.string.ok, new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            cancelOrder();
                        }
                    });
        } else if (order.getStatus() == 5 || order.getStatus() == 7) {
            // 查看物流
            goToLogistics();
        }
    }

    /**
     * 右侧按钮：付款、确认收货或评价
     */
    @org.androidannotations.annotations.Click
    void rightButton() {
        // Status 1 opens payment directly, 5 asks for confirmation before confirming receipt, and
        // 7 opens commenting; other statuses do nothing. These cases mirror the labels set in
        // bindButtons.
        if (order.getStatus() == 1) {
            // 立即付款
            goToPay();
        } else if (order.getStatus() == 5) {
            // 确认收货
            DialogUtils.showDialog(this, "确认收货",
                    "请您收到货后再点“确定”！", android.R.string.cancel, null, android.R.string.ok, new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            confirmReceipt();
                        }
                    });
        } else if (order.getStatus() == 7) {
            // 评价
            goToComment();
        }
    }

    /**
     * 取消订单
     */
    final void cancelOrder() {
        com.orhanobut.logger.Logger.d("取消订单");
        showProgress("正在取消订单...");
        // On success it reloads the detail instead of changing the status locally, so the page
        // shows the server's new state. The overridden onError dismisses the progress dialog and
        // shows an alert.
        RequestManager.addRequest(OrderApi.closeOrder(order.getId(), new Response.Listener<Void>() {
            @Override
            public void onResponse(Void result) {
                dismissProgress();
                refreshOrder();
            }
        }, new ApiErrorCallback(this) {
            @Override
            public void onError(int code, String msg) {
                dismissProgress();
                showAlert("取消订单失败");
            }
        }), this);
    }

    /**
     * 确认收货
     */

    final void confirmReceipt() {
        showProgress("正在确认收货...");
        // Same flow as cancelOrder, using the confirm endpoint and its own failure alert.
        RequestManager.addRequest(OrderApi.confirmOrder(order.getId(), new Response.Listener<Void>() {
            @Override
            public void onResponse(Void result) {
                dismissProgress();
                refreshOrder();
            }
        }, new ApiErrorCallback(this) {
            @Override
            public void onError(int code, String msg) {
                dismissProgress();
                showAlert("订单确认收获失败");
            }
        }), this);
    }

    /**
     * 发表评论
     */
    private void goToComment() {
        OrderCommentActivity_.builder(this).setOrder(order).start();
    }

    private void goToPay() {
        // Passes the current order. onResume reloads the detail when this page is shown again.
        OrderPayActivity_.intent(this).setOrder(order).start();
    }

    /**
     * 查看物流
     */
    private void goToLogistics() {
        com.orhanobut.logger.Logger.d("查看物流");
        OrderKuaidiActivity_.intent(this).setOrder(order).start();
    }

    /**
     * Points orders show the pay amount with the 芮娜星 unit and the score as freight. Other orders
     * show the currency total, any coupon discount, and freight passed as 0.
     */
    final void bindOrder() {

        showGoods(order.getGoods());
        if (order.isPointsOrder()) {
            // 积分兑换
            bindTotalPrice();
            bindFreight();
        } else {
            showPriceInfo();
            showFreight(0);
        }
        bindReceiver();
        orderNumberText.setText(getString(R.string.label_order_number, order.getOrderNumber()));
        statusText.setText(order.getStatusText());

        // Read through state rather than through the order field refreshed above. A null or empty
        // postscript hides the view.
        String remarks = state.getOrder().getPostscript();
        remarksText.setText(remarks);
        remarksText.setVisibility(TextUtils.isEmpty(remarks) ? View.GONE : View.VISIBLE);

        // With source 1, both buttons stay hidden whatever the status is.
        if (source == 1) {
            // 隐藏按钮
            leftButton.setVisibility(View.GONE);
            rightButton.setVisibility(View.GONE);
        } else {
            bindButtons();
        }
    }

    /**
     * 根据订单状态显示按钮
     */
    private void bindButtons() {
        // Only statuses 1, 5 and 7 set the buttons. For any other status, both buttons keep the
        // text, style and visibility they already had from the layout or an earlier bind.
        switch (order.getStatus()) {
            case 1:
                leftButton.setText("取消");
                leftButton.setTextAppearance(this, R.style.Button_GrayEmptyCorners_Cancel);
                leftButton.setBackgroundResource(R.drawable.btn_gray_empty_corners_cancel);
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setText("去付款");
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setTextAppearance(this, R.style.Button_NormalEmptyCorners2);
                rightButton.setBackgroundResource(R.drawable.btn_normal_empty_corners2);
                break;
            case 5:
                leftButton.setVisibility(View.VISIBLE);
                leftButton.setText("查看物流");
                leftButton.setTextAppearance(this, R.style.Button_GrayEmptyCorners_Cancel);
                leftButton.setBackgroundResource(R.drawable.btn_gray_empty_corners_cancel);
                rightButton.setText("确认收货");
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setTextAppearance(this, R.style.Button_NormalEmptyCorners);
                rightButton.setBackgroundResource(R.drawable.btn_normal_empty_corners);
                break;
            case 7:
                leftButton.setVisibility(View.VISIBLE);
                leftButton.setText("查看物流");
                leftButton.setTextAppearance(this, R.style.Button_GrayEmptyCorners_Cancel);
                leftButton.setBackgroundResource(R.drawable.btn_gray_empty_corners_cancel);
                rightButton.setText("去评价");
                // The comment button shows only when the order allows commenting, while the
                // logistics button stays visible.
                rightButton.setVisibility(order.canComment() ? View.VISIBLE : View.GONE);
                rightButton.setTextAppearance(this, R.style.Button_GrayEmptyCorners_Cancel);
                rightButton.setBackgroundResource(R.drawable.btn_gray_empty_corners_cancel);
                break;
        }
    }

    private void bindTotalPrice() {
        // Example: if formatNumber gives "120", price is "120 芮娜星". That part is enlarged and
        // coloured inside the summary line and is also set on its own as the total.
        String price = app.util.StringUtils.formatNumber(order.getPayAmount())
                + " 芮娜星";
        String text = String.format("共%1$d件商品  实付:  %2$s", 1, price);
        new lib.devkit.core.common.text.TextSpanBuilder(text).relativeSize(price, 1.3f)
                .foregroundColor(price, getResources().getColor(R.color.text_color_lv1))
                .into(orderCountPriceText);
        totalPriceText.setText(price);
    }

    private void bindFreight() {
        // A score of 20 shows "20 芮娜星"; a score of zero or below shows "货到付款".
        String freight = order.getScore() > 0 ? order.getScore() + " 芮娜星" : "货到付款";
        freightText.setText(freight);
    }

    private void bindReceiver() {
        // If state holds no OrderInfo, the receiver views keep whatever text they had.
        OrderInfo orderInfo = state.getOrderInfo();
        if (orderInfo != null) {
            nameText.setText("收货人:" + orderInfo.getTitle());
            mobileText.setText(orderInfo.getCode());
            addressText.setText("收货地址:" + orderInfo.getFullCode());
        }
    }

    private void showPriceInfo() {

        int totalCount = 0;

        // totalCount ends equal to the number of entries in the goods list; for example, 3 entries
        // give 3.
        for (Goods goods : order.getGoods()) {
            totalCount++;
        }

        // The coupon line is made visible only when the discount is positive, and nothing here
        // hides it again.
        if (order.getDiscount() > 0) {
            couponPriceText.setVisibility(View.VISIBLE);
            String discount = "优惠券抵扣:  ￥" + app.util.StringUtils.formatNumber(order.getDiscount());
            // The span target is rebuilt the same way as the end of the text, "￥" plus the
            // formatted discount, so the two strings match exactly.
            new lib.devkit.core.common.text.TextSpanBuilder(discount).relativeSize("￥"
                    + app.util.StringUtils.formatNumber(order.getDiscount()), 1.3f)
                    .foregroundColor("￥"
                                    + app.util.StringUtils.formatNumber(order.getDiscount()),
                            getResources().getColor(R.color.text_color_lv1))
                    .into(couponPriceText);
        }

        showCountPrice(totalCount, order.getTotalPrice());
    }

    private void showCountPrice(int count, double price) {
        String text = app.util.StringUtils.formatNumber(price);
        // The resource is formatted with the count and the formatted price. The span targets "￥"
        // plus the amount, so the styling applies only if the resource text puts that sign
        // directly before the amount.
        String msg = getResources().getString(R.string.label_order_count_price, count, text);
        new lib.devkit.core.common.text.TextSpanBuilder(msg).relativeSize("￥" + text, 1.3f)
                .foregroundColor("￥" + text, getResources().getColor(R.color.text_color_lv1))
                .into(orderCountPriceText);
        totalPriceText.setText("￥" + text);
    }

    private void showFreight(double freight) {
        // Always prefixes "￥"; bindOrder passes 0 for non-points orders.
        freightText.setText("￥" + app.util.StringUtils.formatNumber(freight));
    }

}
