/*
 * Renders an Order into a reusable list row and handles its two buttons. bind stores the order
 * that the click handlers read later, rebuilds the goods rows from scratch and chooses the button
 * texts by status. The click handlers branch on the same status codes, show confirm dialogs or
 * progress through the hosting BaseActivity, and send cancel or receipt requests whose callbacks
 * receive this view.
 */
package com.alreno.shopingmall.ui.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.OrderApi;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.model.Order;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.ui.view.OrderGoodsInfo;
import com.alreno.shopingmall.ui.view.OrderGoodsInfo_;
import com.alreno.shopingmall.util.RequestManager;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * One order of the order list: number, status, goods rows, count and price, and the two action
 * buttons of its status (as on the order detail screen). The context must be a BaseActivity.
 */
@EViewGroup(R.layout.view_order_list_item)
public class OrderListItemView extends LinearLayout {

    @ViewById(R.id.orderNumber)
    TextView orderNumberView;

    @ViewById(R.id.orderStatus)
    TextView orderStatusView;

    @ViewById
    LinearLayout goodsContainer;

    @ViewById(R.id.orderCountPrice)
    TextView countPriceView;

    @ViewById(R.id.orderAction)
    View actionView;

    @ViewById(R.id.buttonLeft)
    Button leftButton;

    @ViewById(R.id.buttonRight)
    Button rightButton;

    Order order;

    public OrderListItemView(Context context) {
        super(context);
    }

    public OrderListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(Order order) {
        this.order = order;
        orderNumberView.setText(getResources().getString(R.string.label_order_number, order.getOrderNumber()));
        orderStatusView.setText(order.getStatusText());
        // Rows are recycled, so the goods rows of the previously bound order must be removed
        // before this order's rows are added.
        goodsContainer.removeAllViews();
        for (Goods goods : order.getGoods()) {
            OrderGoodsInfo view = OrderGoodsInfo_.create(getContext());
            view.bind(goods);
            goodsContainer.addView(view);
        }
        // The count is the number of goods entries in the order, not a sum of quantities.
        countPriceView.setText(getResources().getString(R.string.label_order_count_price,
                order.getGoods().size(), app.util.StringUtils.formatNumber(order.getTotalPrice())));
        // Both visibilities are reset on each bind, because a recycled row may still have a hidden
        // action area or right button from an earlier order.
        actionView.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.VISIBLE);
        switch (order.getStatus()) {
            case 1:
                leftButton.setText("取消");
                rightButton.setText("去付款");
                break;
            case 5:
                leftButton.setText("查看物流");
                rightButton.setText("确认收货");
                break;
            case 7:
                leftButton.setText("查看物流");
                rightButton.setText("去评价");
                // Status 7 keeps the left button but shows the right one only when the order can
                // still be commented.
                rightButton.setVisibility(order.canComment() ? View.VISIBLE : View.GONE);
                break;
            default:
                // Any other status hides the whole action area, so in practice the click handlers
                // below are reached only for statuses 1, 5 and 7.
                actionView.setVisibility(View.GONE);
        }
    }

    void onLeftButtonClick() {
        if (order.getStatus() == 1) {
            activity().showConfirmDialog("提示", "确定要取消该订单？", new CancelOrderClickListener(this));
        } else {
            OrderKuaidiActivity_.intent(getContext()).setOrder(order).start();
        }
    }

    void onRightButtonClick() {
        if (order.getStatus() == 1) {
            OrderPayActivity_.intent(getContext()).setOrder(order).start();
        } else if (order.getStatus() == 5) {
            activity().showConfirmDialog("确认收货", "请您收到货后再点“确定”！", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmReceipt();
                }
            });
        } else {
            // Reached for status 7, the only other status whose buttons are visible.
            OrderCommentActivity_.builder(getContext()).setOrder(order).start();
        }
    }

    void cancelOrder() {
        // Progress shows first; the success and error callbacks receive this view, and the request
        // is tagged with the context.
        activity().showProgress("正在取消订单...");
        RequestManager.addRequest(OrderApi.closeOrder(order.getId(), new CancelOrderCallback(this),
                new CancelOrderErrorCallback(this, getContext())), getContext());
    }

    void confirmReceipt() {
        activity().showProgress("正在确认收货...");
        RequestManager.addRequest(OrderApi.confirmOrder(order.getId(), new ConfirmReceiptCallback(this),
                new ConfirmReceiptErrorCallback(this, getContext())), getContext());
    }

    private BaseActivity activity() {
        return (BaseActivity) getContext();
    }
}
