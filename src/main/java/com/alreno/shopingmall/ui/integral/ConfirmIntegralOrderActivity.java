/*
 * Activity for confirming an order paid with points: it takes the goods list from its launching
 * intent, shows goods, delivery address, totals and shipping choices, and submits the order.
 * setupOrder, run once the views are bound, wraps the list in an Order marked as integral inside
 * the shared OrderDetail cart. Every later step reads or fills that cart: the address and coupon
 * screens write back through onActivityResult, and onSubmitClicked sends it. Requests go to
 * RequestManager with this activity passed along, and onDestroy calls cancelAll with it after
 * removing the EventBus registration made in onCreate.
 */
package com.alreno.shopingmall.ui.integral;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.AddressApi;
import com.alreno.shopingmall.api.OrderApi;
import com.alreno.shopingmall.bean.OrderDetail;
import com.alreno.shopingmall.entity.OrderSubmission;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.config.AppConstants;
import com.alreno.shopingmall.viewstate.EnabledState;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.model.Order;
import com.alreno.shopingmall.model.OrderInfo;
import com.alreno.shopingmall.model.Store;
import com.alreno.shopingmall.util.RequestManager;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.ui.order.ConfirmOrderGoodsItemView;
import com.alreno.shopingmall.ui.order.ConfirmOrderGoodsItemView_;
import com.alreno.shopingmall.ui.order.item.OrderItemCallback;
import com.alreno.shopingmall.ui.user.address.AddressListsActivity_;
import com.alreno.shopingmall.ui.user.coupon.ChooseCouponListActivity_;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.OnActivityResult;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.Extra;
import lib.devkit.core.common.text.TextSpanBuilder;
import app.util.StringUtils;

@org.androidannotations.annotations.EActivity(R.layout.activity_confirm_order)
public class ConfirmIntegralOrderActivity extends BaseActivity {

    /**
     * These request codes tell the two result screens apart; the subclass's onActivityResult
     * dispatches on the same values.
     */
    private static final int REQUEST_CODE_ADDRESS = 1;
    private static final int REQUEST_CODE_COUPON = 2;

    @Extra
    ArrayList<Goods> goodsList;

    @ViewById
    TextView nameText;
    @ViewById
    TextView mobileText;
    @ViewById(R.id.address)
    TextView addressText;
    @ViewById
    TextView emptyAddressText;
    @ViewById
    LinearLayout goodsInfoLayout;
    @ViewById
    TextView orderCountPriceText;
    @ViewById
    TextView orderNumberText;
    @ViewById(R.id.totalPrice)
    TextView totalPriceText;
    @ViewById
    TextView freightText;
    @ViewById
    EditText orderDescEdit;
    @ViewById
    View integralLayout;
    @ViewById
    RadioGroup freightGroup;
    @ViewById
    RadioButton cashOnDeliveryButton;
    @ViewById
    RadioButton integralButton;
    @ViewById(R.id.coupon)
    TextView couponText;

    /**
     * Single order state shared by all handlers; the Order, address, coupon and remark are stored
     * here before submission.
     */
    OrderDetail cart = new OrderDetail();

    /**
     * Whole-number points amount derived from the total in updateSummary.
     */
    int integralPoints = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onEventMainThread receive EnabledState events; it is paired with
        // unregister in onDestroy.
        de.greenrobot.event.EventBus.getDefault().register(this);
        requestOrderInfo();
    }

    /**
     * Sums getWeight() × getSortOrder() over the cart's goods. Example: two items with 2.5 × 4 and
     * 1 × 3 give count 2 and a total of 13.0.
     */
    final void calculateTotals() {
        int count = 0;
        double totalPrice = 0;
        for (Goods goods : cart.getOrder().getGoodsList()) {
            totalPrice += (goods.getWeight() * goods.getSortOrder());
            count++;
        }
        updateSummary(count, totalPrice);
    }

    private void requestOrderInfo() {
        // cancelAll in onDestroy receives the same activity object passed here.
        RequestManager.addRequest(AddressApi.getAddressList(new AddressLoadCallback(this), new AddressFallbackErrorHandler(this, this)), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        RequestManager.cancelAll(this);
    }

    /**
     * Closes the screen when an EnabledState event carries true; false leaves it open.
     */
    public void onEventMainThread(EnabledState state) {
        if (state.getEnabled()) {
            finish();
        }
    }

    /**
     * Each goods gets its own item view with a ConfirmOrderItemListener pointing back at this
     * activity; the layout is cleared first so a repeat call does not duplicate rows.
     */
    void addGoodsViews(List<Goods> cart) {
        goodsInfoLayout.removeAllViews();
        for (Goods item : cart) {
            ConfirmOrderGoodsItemView performanceItemView = ConfirmOrderGoodsItemView_.build(this);
            performanceItemView.bind(item);
            performanceItemView.setOnChangedListener(new ConfirmOrderItemListener(this));
            goodsInfoLayout.addView(performanceItemView);
        }
    }

    private void updateSummary(int count, double totalPrice) {
        integralPoints = (int) 0;
        // The cast truncates toward zero, so a total of 12.9 gives 12 points.
        integralPoints = (int) totalPrice;
        // The total and count are written into the cart's Order, which chooseCoupon later reads
        // back.
        cart.getOrder().setTotalPrice(totalPrice);
        cart.getOrder().setGoodsCount(count);

        String formatTotalPrice = StringUtils.formatNumber(totalPrice) + " \u82ae\u5a1c\u661f";

        String strFormat = "\u5171%1$d\u4ef6\u5546\u54c1  \u5b9e\u4ed8:  %2$s";

        String strOrderTotal = String.format(strFormat, count, formatTotalPrice);

        TextSpanBuilder colorBuilder = new TextSpanBuilder(strOrderTotal);

        int orangeColor = getResources().getColor(R.color.text_color_lv1);
        // Size and color are applied by matching formatTotalPrice inside the combined text, so the
        // price string must appear verbatim in strOrderTotal.
        colorBuilder.relativeSize(formatTotalPrice, 1.3f)
                .foregroundColor(formatTotalPrice, orangeColor)
                .into(orderCountPriceText);
        totalPriceText.setText(formatTotalPrice);
    }

    void updateFreight(double freight) {
        String text;
        // A positive freight shows its formatted amount; zero or a negative value shows the fixed
        // alternative text.
        if (freight > 0) {
            text = StringUtils.formatNumber(freight) + " \u82ae\u5a1c\u661f";
        } else {
            text = "\u8d27\u5230\u4ed8\u6b3e";
        }
        freightText.setText(text);
    }

    void showAddress(OrderInfo orderInfo) {
        // Null hides the three address fields and shows the empty hint without changing the cart's
        // stored address.
        if (orderInfo == null) {
            nameText.setVisibility(View.GONE);
            mobileText.setVisibility(View.GONE);
            addressText.setVisibility(View.GONE);
            emptyAddressText.setVisibility(View.VISIBLE);
        } else {
            // Only a non-null address is stored in the cart; onSubmitClicked checks this field.
            cart.setAddress(orderInfo);

            nameText.setVisibility(View.VISIBLE);
            mobileText.setVisibility(View.VISIBLE);
            addressText.setVisibility(View.VISIBLE);
            emptyAddressText.setVisibility(View.GONE);
            nameText.setText(orderInfo.getTitle());
            mobileText.setText(orderInfo.getCode());
            addressText.setText(orderInfo.getFullCode());
        }
    }

    @org.androidannotations.annotations.Click(R.id.addressView)
    void chooseAddress() {
        // Starts the address list with mode 1 for a result; onAddressResult receives what comes
        // back.
        AddressListsActivity_.intent(this)
                .mode(1)
                .startForResult(REQUEST_CODE_ADDRESS);
    }

    @org.androidannotations.annotations.AfterViews
    void setupOrder() {
        Order orderItem = new Order();
        orderItem.setGoodsList(goodsList);
        orderItem.setIntegral(true);
        cart.setOrder(orderItem);
        addGoodsViews(cart.getOrder().getGoodsList());
        showAddress(cart.getAddress());
        calculateTotals();
        showIntegralOptions();
        updateFreight(0);
    }

    private void showIntegralOptions() {
        integralLayout.setVisibility(View.VISIBLE);
        // the shipping integral of the first item is offered
        double integral = 0;
        // The loop reads only the first goods and then breaks; an empty list leaves integral at 0.
        for (Goods goods : cart.getOrder().getGoodsList()) {
            integral = goods.getShippingIntegral();
            break;
        }
        integralButton.setText(" " + StringUtils.formatNumber(integral) + " \u82ae\u5a1c\u661f");
        // The listener is given the same points amount shown on the button.
        freightGroup.setOnCheckedChangeListener(new PaymentMethodListener(this, integral));
    }

    @OnActivityResult(REQUEST_CODE_ADDRESS)
    void onAddressResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // The chosen OrderInfo comes back under AppConstants.EXTRA_KEY; a cancelled result
            // leaves the current address unchanged.
            OrderInfo orderInfo = (OrderInfo) data.getSerializableExtra(AppConstants.EXTRA_KEY);
            showAddress(orderInfo);
        }
    }

    /**
     * Opens the coupon chooser for a result with the order's first goods, its quantity and the
     * order total; the chosen coupon arrives in onCouponResult.
     */
    @org.androidannotations.annotations.Click(R.id.coupon)
    void chooseCoupon() {
        // get(0) requires the goods list to have at least one entry.
        Goods goods = cart.getOrder().getGoodsList().get(0);
        ChooseCouponListActivity_.builder(this)
                .setGoodsId(goods.getId())
                .setGoodsNum(goods.getPackSize())
                .setPrice(cart.getOrder().getTotalPrice())
                .startForResult(REQUEST_CODE_COUPON);
    }

    @OnActivityResult(REQUEST_CODE_COUPON)
    void onCouponResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // The coupon is stored in the cart as a Store, and its getAddress() text is shown
            // after the prefix.
            Store coupon = (Store) data.getSerializableExtra(AppConstants.EXTRA_KEY);
            cart.setBonus(coupon);
            couponText.setText("优惠券: " + coupon.getAddress());
        }
    }

    @org.androidannotations.annotations.Click(R.id.submit)
    void onSubmitClicked() {
        // Without a chosen address the stored default is used; if there is none either, a toast is
        // shown and no request is sent.
        if (cart.getAddress() == null) {
            OrderInfo address = AddressStore.getDefaultAddress();
            if (address == null) {
                showToast("\u8bf7\u9009\u62e9\u6536\u8d27\u5730\u5740");
                return;
            }
            cart.setAddress(address);
        }
        cart.setRemark(getTrimmedText(orderDescEdit));
        showProgress("\u6b63\u5728\u63d0\u4ea4\u8ba2\u5355...");
        // The whole cart is sent, including the remark, address and any coupon set earlier.
        RequestManager.addRequest(OrderApi.addOrder(cart, new ConfirmIntegralCallback(this), new ConfirmIntegralRequestErrorHandler(this, this)), this);
    }

    /**
     * Sends a payment request for the given order with no item callback; PaySuccessCallback
     * receives the same order.
     */
    void submitOrder(Order order) {
        OrderSubmission orderSubmission = new OrderSubmission();
        orderSubmission.setOrder(order);
        orderSubmission.setOrderItemCallback((OrderItemCallback) null);
        RequestManager.addRequest(OrderApi.payOrder(orderSubmission, new PaySuccessCallback(this, order), new ConfirmIntegralDismissErrorHandler(this, this)), this);
    }
}
