/*
 * Binds the view and the argument for ExtensionOrderListFragment and is the concrete class that
 * builder() creates. In onCreate it registers itself as the view-change listener and copies the
 * type argument. onCreateView keeps the root view, onViewCreated fires the notifier, and
 * onViewChanged then looks up the three views by id and calls init. onDestroyView drops every view
 * reference after the base class has cancelled pending requests.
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

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ExtensionOrderListFragmentBinder
    extends ExtensionOrderListFragment
    implements HasViews, OnViewChangedListener
{

    public final static String ARG_TYPE = "type";
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
    private View rootView;

    public static ExtensionOrderListFragmentBuilder builder() {
        return new ExtensionOrderListFragmentBuilder();
    }

    private void injectArguments() {
        Bundle args = this.getArguments();
        if (args!= null) {
            // type is overwritten only when the key is present, so a missing argument leaves it at
            // 0.
            if (args.containsKey(ARG_TYPE)) {
                type = args.getInt(ARG_TYPE);
            }
        }
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        T view = null;
        // Returns null before onCreateView and after onDestroyView, because rootView is unset at
        // those times.
        if (rootView == null) {
            view = null;
        } else {
            view = ((T) rootView.findViewById(id));
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener adds the listener to whichever notifier is current.
        // Swapping in viewInjector around bindInjector therefore attaches this fragment to it, and
        // restoring afterwards leaves the previous notifier as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewInjector);
        this.bindInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // If the base class supplies no view, the list layout is inflated here without attaching
        // it to the container.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_extension_order_list, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // super runs first, so requests are cancelled before the view fields become null.
        super.onDestroyView();
        rootView = null;
        listView = null;
        emptyView = null;
        progressBar = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewInjector.notifyViewChanged(this);
    }

    private void bindInjector(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectArguments();
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        listView = ((PullToRefreshListView) viewFinder.internalFindViewById(R.id.rlv_orders));
        emptyView = ((TextView) viewFinder.internalFindViewById(R.id.tv_empty));
        progressBar = ((ContentLoadingProgressBar) viewFinder.internalFindViewById(R.id.progress));
        // init runs only after all three fields are set, because it uses listView and emptyView
        // right away.
        init();
    }

    public static class ExtensionOrderListFragmentBuilder
        extends FragmentBuilder<ExtensionOrderListFragmentBuilder, ExtensionOrderListFragment>
    {


        @Override
        public ExtensionOrderListFragment build() {
            // The builder creates this subclass, so the argument and view binding above take
            // effect for every fragment it builds.
            ExtensionOrderListFragmentBinder fragment_ = new ExtensionOrderListFragmentBinder();
            fragment_.setArguments(args);
            return fragment_;
        }

        public ExtensionOrderListFragmentBuilder type(int type) {
            args.putInt(ARG_TYPE, type);
            return this;
        }

    }

}
