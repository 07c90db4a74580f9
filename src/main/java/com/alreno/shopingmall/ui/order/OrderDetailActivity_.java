/*
 * Supplies the injection for the annotated detail activity: it reads the "order" and "source"
 * extras, finds the views, connects both buttons' clicks and calls initController. onCreate
 * registers this object on its own notifier and injects the extras, then calls the parent onCreate
 * and finally sets the layout. Setting the layout makes the notifier call onViewChanged, which
 * assigns every view field and runs initController last, so state exists before onResume. The
 * nested builder puts the extras into an intent and starts this activity from a context, a
 * framework fragment or a support fragment.
 */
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

public final class OrderDetailActivity_
    extends OrderDetailActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Intent keys. injectExtras and the builder setters must use the same strings.
     */
    public final static String ORDER_EXTRA = "order";
    public final static String SOURCE_EXTRA = "source";
    /**
     * Holds the listeners registered during onCreate. notifyViewChanged on it calls onViewChanged
     * after each setContentView.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier injectionHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Absent keys leave the field defaults, so order stays null and source stays 0. setIntent also
     * runs this, which replaces the values without rebinding views.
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
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The current notifier is swapped for this activity's own around initInjection and
        // super.onCreate, so the listener registration lands on it. The previous notifier is
        // restored afterwards.
        org.androidannotations.api.view.OnViewChangedNotifier injectionHelperPreviousState = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.injectionHelper);
        // Extras are injected before super.onCreate, so the parent already sees order and source.
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injectionHelperPreviousState);
        // Setting the layout last triggers onViewChanged, which binds the views and runs
        // initController.
        setContentView(R.layout.activity_order_detail);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload notifies the listeners, so calling any of them again
        // rebinds the views and click listeners and recreates state.
        this.injectionHelper.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        this.injectExtras();
    }

    private void initInjection(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(((org.androidannotations.api.view.OnViewChangedListener) this));
        this.injectExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.injectionHelper.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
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
        this.injectionHelper.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    public static OrderDetailActivity_ .OrderDetailActivityBuilder intent(android.support.v4.app.Fragment supportFragment) {
        return new OrderDetailActivity_ .OrderDetailActivityBuilder(supportFragment);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // Several ids differ from the field names; for example, statusText maps to
        // R.id.orderStatus and leftButton to R.id.buttonLeft. The parent's bind methods call these
        // views without null checks.
        statusText = ((TextView) finder.internalFindViewById(R.id.orderStatus));
        nameText = ((TextView) finder.internalFindViewById(R.id.name));
        mobileText = ((TextView) finder.internalFindViewById(R.id.mobile));
        addressText = ((TextView) finder.internalFindViewById(R.id.address));
        goodsContainer = ((LinearLayout) finder.internalFindViewById(R.id.goodsInfo));
        orderCountPriceText = ((TextView) finder.internalFindViewById(R.id.orderCountPrice));
        orderNumberText = ((TextView) finder.internalFindViewById(R.id.orderNumber));
        totalPriceText = ((TextView) finder.internalFindViewById(R.id.totalPrice));
        freightText = ((TextView) finder.internalFindViewById(R.id.freight));
        remarksText = ((TextView) finder.internalFindViewById(R.id.remarksTv));
        this.leftButton = ((Button) finder.internalFindViewById(R.id.buttonLeft));
        this.rightButton = ((Button) finder.internalFindViewById(R.id.buttonRight));
        couponPriceText = ((TextView) finder.internalFindViewById(R.id.couponPrice));
        Button leftButton = this.leftButton;
        // A click listener is attached only when the layout contains the button.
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
        // Runs after every view and listener is assigned, so initController and later binds can
        // use them.
        initController();
    }

    public static class OrderDetailActivityBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<OrderDetailActivity_.OrderDetailActivityBuilder>
    {

        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public OrderDetailActivityBuilder(Context context) {
            super(context, OrderDetailActivity_.class);
        }

        /**
         * Prefers the support fragment, then the framework fragment, so the result is delivered
         * there. Otherwise an Activity context starts through ActivityCompat, and any other
         * context starts with no result. The support path passes no options.
         */
        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
            android.support.v4.app.Fragment supportFragment = this.supportFragment;
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                Fragment fragment = this.fragment;
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    Context context = this.context;
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new org.androidannotations.api.builder.PostActivityStarter(context);
        }

        /**
         * The detail page changes behaviour only for value 1, which hides both buttons.
         */
        public OrderDetailActivity_ .OrderDetailActivityBuilder setSource(int source) {
            super.extra(SOURCE_EXTRA, source);
            return this;
        }

        public OrderDetailActivityBuilder(Fragment fragment) {
            // The builder's context is taken from the fragment's activity when it is constructed.
            super(fragment.getActivity(), OrderDetailActivity_.class);
            this.fragment = fragment;
        }

        public OrderDetailActivityBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), OrderDetailActivity_.class);
            this.supportFragment = fragment;
        }

        /**
         * Stored as a Serializable extra and read back with getSerializable in injectExtras.
         */
        public OrderDetailActivity_ .OrderDetailActivityBuilder setOrder(Order order) {
            super.extra(ORDER_EXTRA, order);
            return this;
        }

    }

}
