/*
 * Supplies the injection for the tracking activity: it reads the "order" extra, finds the seven
 * views and calls init, and provides a builder that starts the activity with an order. onCreate
 * registers this object on its own notifier and injects the extra, calls the parent onCreate, then
 * sets the layout. Setting the layout makes the notifier call onViewChanged. There are no click
 * handlers, and the order is the only extra.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Order;

public final class OrderKuaidiActivity_
    extends OrderKuaidiActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Key shared by injectExtras and the builder's setOrder. The detail page's logistics button
     * sets it to the current order.
     */
    public final static String ORDER_EXTRA = "order";
    /**
     * Holds the listener registered in initInjection and calls onViewChanged when a content view
     * is set.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier injectionHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * With no extras or no "order" key, order stays null and init returns early. setIntent reruns
     * this but does not call init, so a new order is not drawn.
     */
    private void injectExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras!= null) {
            if (extras.containsKey(ORDER_EXTRA)) {
                this.order = ((Order)(extras.getSerializable(ORDER_EXTRA)));
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Looks in the activity's content view, so lookups return null until a layout is set.
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate and before the layout is set, so init
        // sees the passed order.
        org.androidannotations.api.view.OnViewChangedNotifier injectionHelperPreviousState = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.injectionHelper);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the notifier that was current before this activity's own was installed.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injectionHelperPreviousState);
        // Setting the layout binds the views and then calls init, which starts the
        // network load. Any later setContentView would do both again.
        setContentView(R.layout.activity_order_kuaidi);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The same notification is made in all three content-view overloads.
        this.injectionHelper.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        this.injectExtras();
    }

    private void initInjection(Bundle savedInstanceState) {
        // Registration goes to the notifier installed in onCreate, which is why the swap happens
        // before this call.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(((org.androidannotations.api.view.OnViewChangedListener) this));
        this.injectExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.injectionHelper.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    /**
     * Factories for the three launch origins. Each returns a builder on which setOrder adds the
     * extra before starting.
     */
    public static OrderKuaidiActivity_ .OrderKuaidiActivityBuilder intent(Context context) {
        return new OrderKuaidiActivity_ .OrderKuaidiActivityBuilder(context);
    }

    public static OrderKuaidiActivity_ .OrderKuaidiActivityBuilder intent(Fragment fragment) {
        return new OrderKuaidiActivity_ .OrderKuaidiActivityBuilder(fragment);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.injectionHelper.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    public static OrderKuaidiActivity_ .OrderKuaidiActivityBuilder intent(android.support.v4.app.Fragment supportFragment) {
        return new OrderKuaidiActivity_ .OrderKuaidiActivityBuilder(supportFragment);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // init and showLogistics use all seven views without null checks, so the layout
        // must contain each id.
        kuaidiNumberText = ((TextView) finder.internalFindViewById(R.id.kuaidiNumber));
        kuaidiStatusText = ((TextView) finder.internalFindViewById(R.id.kuaidiStatus));
        lastDateText = ((TextView) finder.internalFindViewById(R.id.lastDate));
        orderNumberText = ((TextView) finder.internalFindViewById(R.id.orderNumber));
        goodsContainer = ((LinearLayout) finder.internalFindViewById(R.id.goodsContainer));
        orderCountPriceText = ((TextView) finder.internalFindViewById(R.id.orderCountPrice));
        kuaidiContainer = ((LinearLayout) finder.internalFindViewById(R.id.kuaidiContainer));
        // Called last, so every view field is assigned before init reads it.
        init();
    }

    public static class OrderKuaidiActivityBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<OrderKuaidiActivity_.OrderKuaidiActivityBuilder>
    {

        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public OrderKuaidiActivityBuilder(Context context) {
            super(context, OrderKuaidiActivity_.class);
        }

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

        public OrderKuaidiActivityBuilder(Fragment fragment) {
            // The context comes from the fragment's activity at construction time.
            super(fragment.getActivity(), OrderKuaidiActivity_.class);
            this.fragment = fragment;
        }

        public OrderKuaidiActivityBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), OrderKuaidiActivity_.class);
            this.supportFragment = fragment;
        }

        public OrderKuaidiActivity_ .OrderKuaidiActivityBuilder setOrder(Order order) {
            // Stored as a Serializable extra and read back with getSerializable, so the cast in
            // injectExtras matches.
            super.extra(ORDER_EXTRA, order);
            return this;
        }

    }

}
