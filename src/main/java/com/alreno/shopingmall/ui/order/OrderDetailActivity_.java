package com.alreno.shopingmall.ui.order;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Order;

/**
 * Reads the intent extras and binds the views for OrderDetailActivity. Start it through
 * intent(...) so the extras use the keys below.
 */
public final class OrderDetailActivity_
    extends OrderDetailActivity
    implements k.a.b.d.a_2, k.a.b.d.b_2
{

    /**
     * These keys are shared by injectExtras and the builder's setOrder and setSource, so both
     * sides stay in step.
     */
    public final static String ORDER_EXTRA = "order";
    public final static String SOURCE_EXTRA = "source";
    private final k.a.b.d.c_2 injectionHelper = new k.a.b.d.c_2();

    /**
     * A missing key leaves the field untouched, so source stays 0 and order stays null. setIntent
     * calls this again, which updates the fields but does not rebuild state.
     */
    private void injectExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras!= null) {
            if (extras.containsKey(ORDER_EXTRA)) {
                this.order = ((Order)(extras.getSerializable(ORDER_EXTRA)));
            }
            if (extras.containsKey(SOURCE_EXTRA)) {
                this.source = (extras.getInt(SOURCE_EXTRA));
            }
        }
    }

    @Override
    public <T extends View> T a(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are injected before super.onCreate, so order and source are set while the base
        // class runs. The helper that was current before is restored afterwards.
        k.a.b.d.c_2 injectionHelperPreviousState = k.a.b.d.c_2.a(this.injectionHelper);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        k.a.b.d.c_2.a(injectionHelperPreviousState);
        // Called last: this triggers the view lookup and then initController, which needs both the
        // views and the injected order.
        setContentView(R.layout.activity_order_detail);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant re-runs the binding. A second call therefore also runs
        // initController again and builds a new state.
        this.injectionHelper.a(((k.a.b.d.a_2) this));
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        this.injectExtras();
    }

    private void initInjection(Bundle savedInstanceState) {
        k.a.b.d.c_2.a(((k.a.b.d.b_2) this));
        this.injectExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.injectionHelper.a(((k.a.b.d.a_2) this));
    }

    public static OrderDetailActivity_ .OrderDetailActivityBuilder intent(Context context) {
        return new OrderDetailActivity_ .OrderDetailActivityBuilder(context);
    }

    public static OrderDetailActivity_ .OrderDetailActivityBuilder intent(Fragment fragment) {
        return new OrderDetailActivity_ .OrderDetailActivityBuilder(fragment);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.injectionHelper.a(((k.a.b.d.a_2) this));
    }

    public static OrderDetailActivity_ .OrderDetailActivityBuilder intent(android.support.v4.app.Fragment supportFragment) {
        return new OrderDetailActivity_ .OrderDetailActivityBuilder(supportFragment);
    }

    /**
     * Listeners are set only on buttons the layout provides. initController runs last, after all
     * fields are assigned.
     */
    @Override
    public void a(k.a.b.d.a_2 finder) {
        statusText = ((TextView) finder.a(R.id.orderStatus));
        nameText = ((TextView) finder.a(R.id.name));
        mobileText = ((TextView) finder.a(R.id.mobile));
        addressText = ((TextView) finder.a(R.id.address));
        goodsContainer = ((LinearLayout) finder.a(R.id.goodsInfo));
        orderCountPriceText = ((TextView) finder.a(R.id.orderCountPrice));
        orderNumberText = ((TextView) finder.a(R.id.orderNumber));
        totalPriceText = ((TextView) finder.a(R.id.totalPrice));
        freightText = ((TextView) finder.a(R.id.freight));
        remarksText = ((TextView) finder.a(R.id.remarksTv));
        this.leftButton = ((Button) finder.a(R.id.buttonLeft));
        this.rightButton = ((Button) finder.a(R.id.buttonRight));
        couponPriceText = ((TextView) finder.a(R.id.couponPrice));
        Button leftButton = this.leftButton;
        if (leftButton!= null) {
            leftButton.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    OrderDetailActivity_.this.leftButton();
                }

            });
        }
        Button rightButton = this.rightButton;
        if (rightButton!= null) {
            rightButton.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    OrderDetailActivity_.this.rightButton();
                }

            });
        }
        initController();
    }

    public static class OrderDetailActivityBuilder
        extends k.a.b.a.a_2<OrderDetailActivity_.OrderDetailActivityBuilder>
    {

        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public OrderDetailActivityBuilder(Context context) {
            super(context, OrderDetailActivity_.class);
        }

        /**
         * Start order is support fragment, then framework fragment, then an Activity context. A
         * plain Context cannot receive a result, so the request code is dropped there.
         */
        @Override
        public k.a.b.a.f_2 a(int requestCode) {
            android.support.v4.app.Fragment supportFragment = this.supportFragment;
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(b, requestCode);
            } else {
                Fragment fragment = this.fragment;
                if (fragment!= null) {
                    fragment.startActivityForResult(b, requestCode, c);
                } else {
                    Context context = a;
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), b, requestCode, c);
                    } else {
                        context.startActivity(b, c);
                    }
                }
            }
            return new k.a.b.a.f_2(a);
        }

        public OrderDetailActivity_ .OrderDetailActivityBuilder setSource(int source) {
            super.a(SOURCE_EXTRA, source);
            return this;
        }

        /**
         * The fragment must be attached, because its activity is used as the context.
         */
        public OrderDetailActivityBuilder(Fragment fragment) {
            super(fragment.getActivity(), OrderDetailActivity_.class);
            this.fragment = fragment;
        }

        public OrderDetailActivityBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), OrderDetailActivity_.class);
            this.supportFragment = fragment;
        }

        public OrderDetailActivity_ .OrderDetailActivityBuilder setOrder(Order order) {
            super.a(ORDER_EXTRA, order);
            return this;
        }

    }

}
