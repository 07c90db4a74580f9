/*
 * Subclass that fills the fragment's annotated fields and starts it. onCreate reads the `type`
 * argument and registers this object to be told when views change. onCreateView inflates
 * fragment_extension_order_list when the parent returns no view. onViewCreated then looks up the
 * three views and calls init, and onDestroyView clears them again. The nested builder is the way
 * to create an instance with its arguments.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alreno.shopingmall.R;

public final class IncomeDetailFragmentBinder extends IncomeDetailFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    /**
     * The same key is written by withType and read by readArguments.
     */
    public static final String TYPE_ARG = "type";

    private View rootView;

    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static IncomeDetailFragmentBuilder builder() {
        return new IncomeDetailFragmentBuilder();
    }

    /**
     * With no arguments bundle or no key, `type` keeps the int default of 0.
     */
    private void readArguments() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey(TYPE_ARG)) {
                type = args_.getInt(TYPE_ARG);
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, because lookups search only
        // rootView.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener adds to whichever notifier is current. Swapping in
        // `injector` makes this fragment's registration land on its own notifier. The previous
        // notifier is restored after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
        injectArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated here only when the parent class supplied no view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_extension_order_list, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The parent runs first, so its request cancelling happens while the view fields are still
        // set; the references are dropped afterwards.
        super.onDestroyView();
        rootView = null;
        listView = null;
        emptyView = null;
        progressBar = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must follow view creation, since the lookups in onViewChanged search rootView.
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this
        );
    }

    private void injectArguments(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        readArguments();
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // Each id must exist in the layout. A missing one leaves its field null, and init would
        // then fail on emptyView.setText.
        listView = ((PullToRefreshListView) finder.internalFindViewById(R.id.rlv_orders));
        emptyView = ((TextView) finder.internalFindViewById(R.id.tv_empty));
        progressBar = ((ContentLoadingProgressBar) finder.internalFindViewById(R.id.progress));
        {
            // Runs on every view creation, so a fragment whose view is rebuilt gets a new pager
            // and a fresh first-page load.
            init();
        }
    }

    public static class IncomeDetailFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<IncomeDetailFragmentBuilder, IncomeDetailFragment> {
        @Override
        public IncomeDetailFragment build() {
            // Returns the subclass, not the bare fragment, so the fields get filled. For example,
            // builder().withType(2).build() yields a fragment whose type is 2 after onCreate.
            IncomeDetailFragmentBinder fragment_ = new IncomeDetailFragmentBinder();
            fragment_.setArguments(args);
            return fragment_;
        }

        public IncomeDetailFragmentBuilder withType(int type) {
            args.putInt(TYPE_ARG, type);
            return this;
        }
    }
}
