/*
 * Shows the outcome of a payment from three extras, and offers a button that opens the order's
 * detail screen and closes this one.
 */
package com.alreno.shopingmall.ui.order;

import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Order;
import com.alreno.shopingmall.ui.BaseActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * The result of a payment: whether it went through, the order number and the amount (points for a
 * points order).
 */
@EActivity(R.layout.activity_order_pay_complete)
public class OrderPayCompleteActivity extends BaseActivity {

    @Extra
    Order order;

    @Extra
    boolean paySuccess;

    @Extra
    boolean isIntegral;

    @ViewById
    TextView payStatusView;

    @ViewById
    TextView orderNumberView;

    @ViewById
    TextView priceView;

    @AfterViews
    void initViews() {
        // A points order always reads as successful: isIntegral true with paySuccess false still
        // picks the success text.
        payStatusView.setText(paySuccess || isIntegral ? "支付成功" : "支付未完成");
        // The order extra is required; without it this line throws a NullPointerException.
        orderNumberView.setText(getString(R.string.label_order_number, order.getOrderNumber()));
        priceView.setText(isIntegral ? app.util.StringUtils.formatNumber(order.getTotalPrice()) + " 芮娜星"
                : getString(R.string.label_order_price, app.util.StringUtils.formatNumber(order.getTotalPrice())));
    }

    @Click
    void viewOrder() {
        OrderDetailActivity_.intent(this).setOrder(order).start();
        // Finishing after starting the detail screen keeps back navigation from returning here.
        finish();
    }
}
