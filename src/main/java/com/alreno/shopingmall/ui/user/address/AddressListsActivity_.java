/*
 * Launch target for the address list. onCreate registers this activity on a private notifier and
 * reads the optional "mode" extra into selectMode. After the base onCreate it sets the layout.
 * Each setContentView overload fires onViewChanged, which assigns listView and loadingView, wires
 * the add button and calls initViews. IntentBuilder aims intents at this class and can set the
 * mode.
 */
package com.alreno.shopingmall.ui.user.address;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.view.ViewGroup;

import com.alreno.shopingmall.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Generated subclass that reads the "mode" extra, binds the list, the loading view and the add
 * button, then runs initViews. Launch this class, not AddressListsActivity.
 */
public final class AddressListsActivity_ extends AddressListsActivity implements HasViews, OnViewChangedListener {

    public static final String MODE_EXTRA = "mode";

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle extras = getIntent().getExtras();
        // Without the extra, selectMode keeps its default of 0.
        if (extras != null && extras.containsKey(MODE_EXTRA)) {
            selectMode = extras.getInt(MODE_EXTRA);
        }
        super.onCreate(savedInstanceState);
        // The previous notifier is restored before setContentView. The listener already sits on
        // injector, which is the notifier the overloads fire.
        OnViewChangedNotifier.replaceNotifier(previous);
        setContentView(R.layout.activity_address_list);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    /**
     * initViews runs last because it uses listView and loadingView straight away. Every
     * setContentView call repeats this step, creating a new refresh helper and refreshing again.
     */
    @Override
    public void onViewChanged(HasViews finder) {
        listView = (PullToRefreshListView) finder.internalFindViewById(R.id.listView);
        loadingView = (ContentLoadingProgressBar) finder.internalFindViewById(R.id.loadingView);
        View addView = finder.internalFindViewById(R.id.add);
        if (addView != null) {
            addView.setOnClickListener(new AddClickListener(this));
        }
        initViews();
    }

    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder> {

        public IntentBuilder(Context context) {
            super(context, AddressListsActivity_.class);
        }

        public IntentBuilder mode(int mode) {
            return super.extra(MODE_EXTRA, mode);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // From an Activity context the result returns to that activity. Any other Context can
            // only start the screen, so no result is delivered.
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }
    }
}
