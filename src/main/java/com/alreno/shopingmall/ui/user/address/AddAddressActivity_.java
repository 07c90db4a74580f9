/*
 * Wires AddAddressActivity. onCreate registers this object with its own notifier, copies the
 * optional address extra into the field, and sets the layout, which fires the notifier.
 * onViewChanged then looks up the form views, attaches the region and save click listeners, and
 * calls initViews, which needs both the views and the extra. IntentBuilder puts the address under
 * the same key that onCreate reads.
 */
package com.alreno.shopingmall.ui.user.address;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.OrderInfo;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Generated subclass that reads the "address" extra, binds the form and its clicks, then runs
 * initViews. Launch this class, not AddAddressActivity.
 */
public final class AddAddressActivity_ extends AddAddressActivity implements HasViews, OnViewChangedListener {

    public static final String ADDRESS_EXTRA = "address";

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration targets the current notifier, so injector is swapped in here and the
        // previous one is restored after super.onCreate.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle extras = getIntent().getExtras();
        // Without the extra, address stays null and the screen adds a new address.
        if (extras != null && extras.containsKey(ADDRESS_EXTRA)) {
            address = (OrderInfo) extras.getSerializable(ADDRESS_EXTRA);
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
        setContentView(R.layout.activity_add_address);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.notifyViewChanged(this);
    }

    /**
     * Every setContentView variant notifies, so the views are bound however the layout is set.
     */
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

    @Override
    public void onViewChanged(HasViews finder) {
        nameInput = (EditText) finder.internalFindViewById(R.id.nameInput);
        mobileInput = (EditText) finder.internalFindViewById(R.id.mobileInput);
        regionView = (TextView) finder.internalFindViewById(R.id.regionView);
        addressInput = (EditText) finder.internalFindViewById(R.id.addressInput);
        regionLayout = finder.internalFindViewById(R.id.regionLayout);
        View saveView = finder.internalFindViewById(R.id.save);
        // Views missing from the layout come back null, and their listeners are then skipped.
        if (regionView != null) {
            regionView.setOnClickListener(new ChooseRegionClickListener(this));
        }
        if (saveView != null) {
            saveView.setOnClickListener(new SaveClickListener(this));
        }
        // initViews runs last because it writes into the views just found.
        initViews();
    }

    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder> {

        public IntentBuilder(Context context) {
            super(context, AddAddressActivity_.class);
        }

        /**
         * The address is stored under ADDRESS_EXTRA, the key onCreate reads back; passing one
         * opens the screen in edit mode.
         */
        public IntentBuilder address(OrderInfo address) {
            return super.extra(ADDRESS_EXTRA, address);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Starting for a result from an Activity lets that Activity receive the address
            // onAddressSaved returns. With any other context the request code is dropped and no
            // result comes back.
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }
    }
}
