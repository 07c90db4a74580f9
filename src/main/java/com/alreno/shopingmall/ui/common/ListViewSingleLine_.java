package com.alreno.shopingmall.ui.common;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Inflates list_view_single_line into this view and assigns its text view; build rows with create().
 */
public final class ListViewSingleLine_ extends ListViewSingleLine implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated = false;

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public ListViewSingleLine_(Context context) {
        super(context);
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    public static ListViewSingleLine create(Context context) {
        ListViewSingleLine_ instance = new ListViewSingleLine_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.list_view_single_line, this);
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.text = (TextView) finder.internalFindViewById(R.id.text);
    }
}
