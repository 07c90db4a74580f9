/*
 * Fragment that wires views and arguments for a moment list on top of MomentIncomeFragment.
 * onCreate registers it with its own view-change notifier and reads the type argument;
 * onCreateView keeps the parent's view or inflates the layout. onViewCreated then fires the
 * notifier, which calls onViewChanged to look up the list, empty text and progress bar and run
 * setupList. onDestroyView drops those view references.
 */
package com.alreno.shopingmall.ui.moments;

import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alreno.shopingmall.R;

public final class MomentListFragment extends MomentIncomeFragment implements org.androidannotations.api.view.HasViews,
        org.androidannotations.api.view.OnViewChangedListener {
    public static final String ARG_TYPE = "type";

    private View rootView;

    /**
     * Holds the listener registered during onCreate and is notified once the view exists.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier fragmentDelegate = new org.androidannotations.api.view.OnViewChangedNotifier();

    private void readArguments() {
        Bundle arguments = getArguments();

        // Without arguments or without the key, type keeps whatever value it already has.
        if ((arguments != null) && (arguments.containsKey(ARG_TYPE))) {
            this.type = arguments.getInt(ARG_TYPE);
        }
    }

    public static MomentListFragmentBuilder newBuilder() {
        return new MomentListFragmentBuilder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes fragmentDelegate the current notifier so the registration in injectArguments lands
        // on it; the previous notifier is restored after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.fragmentDelegate);
        injectArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater localLayoutInflater, ViewGroup paramViewGroup, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(localLayoutInflater, paramViewGroup, savedInstanceState);

        // A null view from the parent means this fragment inflates its own layout, without
        // attaching it to the container.
        if (this.rootView == null) {
            this.rootView = localLayoutInflater.inflate(R.layout.fragment_extension_order_list, paramViewGroup, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing these after the view is destroyed keeps no references to the old view
        // hierarchy.
        rootView = null;
        listView = null;
        emptyView = null;
        progressBar = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so rootView is set when the lookups in internalFindViewById(int) run.
        this.fragmentDelegate.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    private void injectArguments(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        readArguments();
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId) {

        // Lookups before onCreateView or after onDestroyView return null.
        if (this.rootView == null) {
            return null;
        }

        return (T) this.rootView.findViewById(viewId);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews viewFinder) {
        // Each id must exist in the inflated layout; a missing one leaves its field null before
        // setupList runs.
        this.listView = (PullToRefreshListView) viewFinder.internalFindViewById(R.id.rlv_orders);
        this.emptyView = (TextView) viewFinder.internalFindViewById(R.id.tv_empty);
        this.progressBar = (ContentLoadingProgressBar) viewFinder.internalFindViewById(R.id.progress);
        setupList();
    }

    public static class MomentListFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<MomentListFragmentBuilder, MomentIncomeFragment> {
        @Override
        public MomentIncomeFragment build() {
            MomentListFragment fragment = new MomentListFragment();
            fragment.setArguments(this.args);
            return fragment;
        }

        /**
         * Stored under ARG_TYPE, which readArguments reads back when the fragment is created.
         */
        public MomentListFragmentBuilder setType(int type) {
            this.args.putInt(ARG_TYPE, type);
            return this;
        }
    }
}
