/*
 * Makes an address row usable when built in code. build calls the constructor, which registers the
 * row on its private notifier. build then calls onFinishInflate directly, which inflates the
 * layout into this LinearLayout. It also notifies that notifier, so onViewChanged assigns the
 * parent's view fields and click listeners. The plain constructor inflates nothing, so rows are
 * meant to come from build.
 */
package com.alreno.shopingmall.ui.user.address;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Generated subclass that inflates R.layout.view_address_item into itself, assigns the parent's
 * view fields and binds the row's clicks.
 */
public final class AddressListItemView_ extends AddressListItemView implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    private boolean injected = false;

    public AddressListItemView_(Context context) {
        super(context);
        // The static notifier is swapped in only around the registration. That way this row lands
        // on viewNotifier, and the previous notifier is put back for every other view.
        final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static AddressListItemView build(Context context) {
        AddressListItemView_ view = new AddressListItemView_(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        // The injected flag limits inflation to once. build calls onFinishInflate itself, and a
        // second call would otherwise add another copy of the layout's children.
        if (!injected) {
            injected = true;
            inflate(getContext(), R.layout.view_address_item, this);
            viewNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        nameView = (TextView) finder.internalFindViewById(R.id.nameView);
        mobileView = (TextView) finder.internalFindViewById(R.id.mobileView);
        addressView = (TextView) finder.internalFindViewById(R.id.addressView);
        checkBox = (CheckBox) finder.internalFindViewById(R.id.checkBox);
        View deleteView = finder.internalFindViewById(R.id.delete);
        View editView = finder.internalFindViewById(R.id.edit);
        // Any lookup can return null when the layout lacks that id. Only the views that were found
        // get listeners, and each listener receives this row.
        if (checkBox != null) {
            checkBox.setOnClickListener(new ItemDefaultCheckListener(this));
        }
        if (deleteView != null) {
            deleteView.setOnClickListener(new ItemViewDeleteClickListener(this));
        }
        if (editView != null) {
            editView.setOnClickListener(new ItemViewEditClickListener(this));
        }
    }
}
