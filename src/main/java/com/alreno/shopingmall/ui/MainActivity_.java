/*
 * Wires the main screen's views into MainActivity once its layout is set, and gives callers intent
 * builders to start it. onCreate makes this instance's notifier current while the base onCreate
 * runs, so listeners registered there, including this one, attach to it. It then restores the
 * earlier notifier and sets activity_main. Every setContentView overload notifies those listeners,
 * which brings control to onViewChanged: it fills the toolbar, drawer and navigation fields, hooks
 * the freeGoods tap and ends with setupViews.
 */
package com.alreno.shopingmall.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.ui.common.NavigationView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainActivity_ extends MainActivity implements HasViews, OnViewChangedListener {

    /**
     * Holds the listeners registered during onCreate; each setContentView call fires them with
     * this activity as the view source.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        // Restoring the earlier notifier means registrations made elsewhere afterwards no longer
        // land on this activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the swap is undone, yet it still reaches this activity's
        // listeners, because setContentView calls the field notifier directly rather than the
        // current one.
        setContentView(R.layout.activity_main);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The caller's target type picks T; no type check is made here.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar = hasViews.internalFindViewById(R.id.toolbar);
        drawerLayout = hasViews.internalFindViewById(R.id.drawerLayout);
        navigationView = hasViews.internalFindViewById(R.id.navigationView);
        // freeGoods is optional: when the layout lacks it, no listener is set and setupViews still
        // runs.
        View freeGoods = hasViews.internalFindViewById(R.id.freeGoods);
        if (freeGoods != null) {
            freeGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openFreeGoods();
                }
            });
        }
        // setupViews comes last so it sees all three fields already bound.
        setupViews();
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    /**
     * intentBuilder and builder are aliases of intent; each call returns a fresh builder.
     */
    public static IntentBuilder_ intentBuilder(Context context) {
        return intent(context);
    }

    public static IntentBuilder_ builder(Context context) {
        return intent(context);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, MainActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Only an Activity context can receive a result; from any other context the request
            // code is dropped and a plain start is made with the same intent and options.
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }
    }
}
