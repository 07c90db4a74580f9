/*
 * Binds the customer service screen's buttons to their handlers and provides an intent builder for
 * opening it. During onCreate this activity's notifier is made current, initAnnotations registers
 * the activity as a view-changed listener on it, and then the previous notifier is restored.
 * Setting the layout triggers onViewChanged, which looks up eight views by id and attaches click
 * listeners. Every setContentView overload notifies again, so replacing the content rebinds
 * whichever of those views it holds.
 */
package com.alreno.shopingmall.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;

import com.alreno.shopingmall.R;

public final class CustomerServiceActivity_
    extends CustomerServiceActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
        // Must run while injector is current; otherwise the registration would land on another
        // notifier and onViewChanged would never fire for this activity.
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInjector);
        // Called last so the listener is already registered; this setContentView is the point
        // where the buttons get bound.
        setContentView(R.layout.activity_constom_service);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.notifyViewChanged(this);
    }

    /**
     * Gives the listener view lookups through this activity's findViewById.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void initAnnotations(Bundle savedInstanceState) {
        // Registers on whichever notifier is current, which onCreate has just set to injector.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static CustomerServiceActivity_.CustomerServiceActivityBuilder getBuilder(Context context) {
        return new CustomerServiceActivity_.CustomerServiceActivityBuilder(context);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged(this);
    }

    public static CustomerServiceActivity_.CustomerServiceActivityBuilder getBuilder(Fragment fragment) {
        return new CustomerServiceActivity_.CustomerServiceActivityBuilder(fragment);
    }

    public static CustomerServiceActivity_.CustomerServiceActivityBuilder getBuilder(android.support.v4.app.Fragment fragment) {
        return new CustomerServiceActivity_.CustomerServiceActivityBuilder(fragment);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // finder is this activity, so each lookup is a findViewById on the content just set.
        View view1;
        view1 = finder.internalFindViewById(R.id.call1);
        View view2 = finder.internalFindViewById(R.id.call2);
        View view3 = finder.internalFindViewById(R.id.call3);
        View view4 = finder.internalFindViewById(R.id.call4);
        View view5 = finder.internalFindViewById(R.id.seeOrderTel);
        View view6 = finder.internalFindViewById(R.id.seeKuaidiTel);
        View view7 = finder.internalFindViewById(R.id.zongjianTel);
        View view8 = finder.internalFindViewById(R.id.baidu);
        // A layout without one of these ids yields null, and that button is simply left unbound.
        if (view1!= null) {
            view1.setOnClickListener(new CallHotline1ClickListener(this));
        }
        if (view2!= null) {
            view2.setOnClickListener(new CallHotline2ClickListener(this));
        }
        if (view3!= null) {
            view3.setOnClickListener(new CallHotline3ClickListener(this));
        }
        if (view4!= null) {
            view4.setOnClickListener(new CallHotline4ClickListener(this));
        }
        if (view5!= null) {
            // seeOrderTel maps to the order-line listener and seeKuaidiTel to the express-line
            // one, matching the ids on callOrderTel and callExpressTel in the parent.
            view5.setOnClickListener(new CallOrderTelClickListener(this));
        }
        if (view6!= null) {
            view6.setOnClickListener(new CallExpressTelClickListener(this));
        }
        if (view7!= null) {
            view7.setOnClickListener(new CallBackupTelClickListener(this));
        }
        if (view8!= null) {
            view8.setOnClickListener(new BaiduClickListener(this));
        }
    }

    public static class CustomerServiceActivityBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<CustomerServiceActivity_.CustomerServiceActivityBuilder>
    {

        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public CustomerServiceActivityBuilder(Context context) {
            super(context, CustomerServiceActivity_.class);
        }

        public CustomerServiceActivityBuilder(android.support.v4.app.Fragment fragment) {
            // The support fragment's host activity serves as the context; because the fragment is
            // stored, startForResult launches through it so the result returns to the fragment.
            super(fragment.getActivity(), CustomerServiceActivity_.class);
            supportFragment = fragment;
        }

        public CustomerServiceActivityBuilder(Fragment fragment) {
            super(fragment.getActivity(), CustomerServiceActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
            // The launch source is tried in order: support fragment, framework fragment, Activity
            // context. A context that is not an Activity can't deliver a result, so it falls back
            // to startActivity and requestCode goes unused.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new org.androidannotations.api.builder.PostActivityStarter(context);
        }

    }

}
