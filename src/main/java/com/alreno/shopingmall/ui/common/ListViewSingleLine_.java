/*
 * Builds the single-line row: create constructs the view and runs onFinishInflate, which inflates
 * the layout into it once and fires the view's own notifier, which calls back onViewChanged to
 * assign textView.
 */
package com.alreno.shopingmall.ui.common;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Generated subclass that inflates R.layout.view_list_single_line into itself and binds its text.
 */
public final class ListViewSingleLine_ extends ListViewSingleLine implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    private boolean injected = false;

    public ListViewSingleLine_(Context context) {
        super(context);
        // Swaps this view's notifier in just long enough to register the view, then restores the
        // previous one so other views' registrations are unaffected.
        final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static ListViewSingleLine create(Context context) {
        ListViewSingleLine_ view = new ListViewSingleLine_(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps a second onFinishInflate from inflating the layout again and duplicating
        // its children.
        if (!injected) {
            injected = true;
            inflate(getContext(), R.layout.view_list_single_line, this);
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
        textView = (TextView) finder.internalFindViewById(R.id.textView);
    }
}
