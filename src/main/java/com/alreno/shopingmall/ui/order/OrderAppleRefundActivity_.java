package com.alreno.shopingmall.ui.order;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Order;

import k.a.b.a.f_2;
import k.a.b.d.a_2;
import k.a.b.d.b_2;
import k.a.b.d.c_2;

public final class OrderAppleRefundActivity_ extends OrderAppleRefundActivity implements a_2, b_2 {


    /**
     * Must equal the key that loadExtras and setOrder use, all "order".
     */
    public static final String EXTRA_ORDER = "order";
    private final c_2 onViewChangedNotifier = new c_2();

    /**
     * Leaves order unchanged when the Intent has no extras or no order key, so order can stay
     * null.
     */
    private void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("order")) {
                this.order = (Order) extras_.getSerializable("order");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        c_2 originalContentViewNotifier_ = c_2.a(this.onViewChangedNotifier);
        // The order extra is read before super.onCreate and before the layout is set, so it is
        // present when a(a_2) calls setupActionBar, which reads the order price.
        initFromBundle((savedInstanceState));
        super.onCreate(savedInstanceState);
        c_2.a(originalContentViewNotifier_);
        setContentView(R.layout.activity_order_apply_refund);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.onViewChangedNotifier.a((a_2) this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // A new Intent replaces order only if it carries the key; the views are not bound again.
        super.setIntent(newIntent);
        loadExtras();
    }

    private void initFromBundle(Bundle savedInstanceState) {
        c_2.a((b_2) this);
        loadExtras();
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.onViewChangedNotifier.a((a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.onViewChangedNotifier.a((a_2) this);
    }

    @Override
    public void a(a_2 vi) {
        // Fields are assigned before setupActionBar runs, since it writes to refundReasonView and
        // refundPriceView.
        View view_submit = vi.a(R.id.submit);
        this.refundReasonView = (TextView) vi.a(R.id.refundReason);
        this.refundPriceView = (TextView) vi.a(R.id.refundPrice);
        this.refundDescView = (EditText) vi.a(R.id.refundDesc);
        // Listeners are attached only to views that the layout actually contains.
        if (refundReasonView != null) {
            refundReasonView.setOnClickListener(new ShowReasonPopupClickListener(this));
        }
        if (view_submit != null) {
            view_submit.setOnClickListener(new SubmitRefundClickListener(this));
        }
        setupActionBar();
    }

    /**
     * Unchecked cast: the caller's expected type must match the view with that id.
     */
    @Override
    public <T extends View> T a(int viewId) {
        return ((T) findViewById(viewId));
    }

    public static OrderAppleRefundActivityIntentBuilder builder(Context context) {
        return new OrderAppleRefundActivityIntentBuilder(context);
    }

    public static OrderAppleRefundActivityIntentBuilder builder(Fragment fragment) {
        return new OrderAppleRefundActivityIntentBuilder(fragment);
    }

    public static OrderAppleRefundActivityIntentBuilder builder(android.support.v4.app.Fragment fragment) {
        return new OrderAppleRefundActivityIntentBuilder(fragment);
    }

    public static class OrderAppleRefundActivityIntentBuilder extends k.a.b.a.a_2<OrderAppleRefundActivityIntentBuilder> {


        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public OrderAppleRefundActivityIntentBuilder(Context context) {
            super(context, OrderAppleRefundActivity_.class);
        }

        /**
         * The fragment must be attached here, because getActivity is read at construction.
         */
        public OrderAppleRefundActivityIntentBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), OrderAppleRefundActivity_.class);
            this.supportFragment = fragment;
        }

        public OrderAppleRefundActivityIntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), OrderAppleRefundActivity_.class);
            this.fragment = fragment;
        }

        /**
         * Start target order: support fragment, then platform fragment, then Activity. Any other
         * Context starts without a result, so requestCode is dropped.
         */
        @Override
        public f_2 a(int requestCode) {
            if (supportFragment!=null) {
                supportFragment.startActivityForResult(b, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(b, requestCode, c);
                } else {
                    if (a instanceof Activity){
                        Activity activity = ((Activity) a);
                        ActivityCompat.startActivityForResult(activity, b, requestCode, c);
                    } else {
                        a.startActivity(b, c);
                    }
                }
            }
            return new f_2(a);
        }

        /**
         * Stored under "order", the key that loadExtras reads back.
         */
        public OrderAppleRefundActivityIntentBuilder setOrder(Order order) {
            super.a("order", order);
            return this;
        }

    }

}
