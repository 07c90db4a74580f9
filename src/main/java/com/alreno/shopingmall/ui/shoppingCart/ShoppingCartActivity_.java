/*
 * Wires ShoppingCartActivity to its layout. onCreate registers this object with its own view
 * notifier, and setContentView then fires that notifier. onViewChanged looks up the views,
 * attaches the select-all listener and the two action listeners, and finally runs initViews.
 * initViews must come last because it uses listView and emptyView, which are assigned just before
 * it. builder(context) makes an intent that targets this subclass.
 */
package com.alreno.shopingmall.ui.shoppingCart;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds ShoppingCartActivity's views, the select-all box and the two action buttons; start it
 * through builder(...).
 */
public final class ShoppingCartActivity_ extends ShoppingCartActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration goes to whichever notifier is current, so swapping this one in makes it the
        // target. The previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
        // Setting the layout here, through the override below, is what sets off view lookup and
        // initViews.
        setContentView(R.layout.activity_shopping_cart);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        notifier.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        listView = (ListView) finder.internalFindViewById(R.id.listView);
        emptyView = (TextView) finder.internalFindViewById(R.id.tv_empty);
        selectAll = (CheckBox) finder.internalFindViewById(R.id.selectAll);
        totalPrice = (TextView) finder.internalFindViewById(R.id.totalPrice);
        View firstAction = finder.internalFindViewById(R.id.firstAction);
        View secondAction = finder.internalFindViewById(R.id.secondAction);
        // A lookup returns null if the layout lacks that id, and the listener for it is then not
        // attached.
        if (selectAll != null) {
            selectAll.setOnCheckedChangeListener(new CartSelectAllListener(this));
        }
        if (firstAction != null) {
            firstAction.setOnClickListener(new CartDeleteActionListener(this));
        }
        if (secondAction != null) {
            secondAction.setOnClickListener(new CartCheckoutActionListener(this));
        }
        initViews();
    }

    public static IntentBuilder builder(Context context) {
        return new IntentBuilder(context);
    }

    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder> {
        public IntentBuilder(Context context) {
            super(context, ShoppingCartActivity_.class);
        }

        /**
         * From an Activity the request code is kept, so a result can come back. From any other
         * context the intent is started plainly and the code is dropped.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }
    }
}
