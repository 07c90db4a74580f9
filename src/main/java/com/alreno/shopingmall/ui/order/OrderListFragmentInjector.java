/*
 * Supplies what OrderListFragment's annotations ask for. onCreate copies the position argument
 * before the parent's onCreate, onCreateView keeps the root view, and onViewCreated triggers the
 * lookup of listView and emptyView, after which initViews runs. Only instances made by
 * Builder.build are this subclass, so a bare OrderListFragment would never bind its views or load
 * orders.
 */
package com.alreno.shopingmall.ui.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Reads the "position" argument, inflates fragment_order_list and binds OrderListFragment's views;
 * build it through newBuilder().
 */
public final class OrderListFragmentInjector extends OrderListFragment implements HasViews, OnViewChangedListener {
    public static final String ARG_POSITION = "position";
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();
    private View rootView;

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The own notifier is current only during registration and the parent's onCreate; then the
        // previous one is put back.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle args = getArguments();
        if (args != null && args.containsKey(ARG_POSITION)) {
            position = args.getInt(ARG_POSITION);
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.fragment_order_list, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after rootView is set in onCreateView, so internalFindViewById can find the
        // children; each newly created view leads to another initViews.
        notifier.notifyViewChanged(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the root makes later lookups return null instead of views from a destroyed
        // hierarchy.
        rootView = null;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        listView = (ListView) finder.internalFindViewById(R.id.listView);
        emptyView = (TextView) finder.internalFindViewById(R.id.tv_empty);
        initViews();
    }

    public static class Builder extends FragmentBuilder<Builder, OrderListFragment> {
        public Builder setPosition(int position) {
            args.putInt(ARG_POSITION, position);
            return this;
        }

        @Override
        public OrderListFragment build() {
            OrderListFragmentInjector fragment = new OrderListFragmentInjector();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
