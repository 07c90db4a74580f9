/*
 * Region-choosing fragment built on CustomRegionListFragment that wires up view lookup, an options
 * menu and a Province argument. onCreate puts this fragment's notifier in place, registers the
 * fragment with it, reads the city argument and enables the menu, all before the superclass runs.
 * onCreateView keeps the root view. onViewCreated then fires onViewChanged, which finds the list,
 * the search layout and the search field in that root and calls refresh. The complete menu item
 * goes to onCompleteClick, and onDestroyView clears every view reference so later lookups return
 * null until the next onCreateView.
 */
package com.alreno.shopingmall.ui.user.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Province;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass of CustomRegionListFragment that binds its views, options menu and the city argument. Create
 * instances through newBuilder() so the arguments bundle reaches setArguments.
 */
public final class ChooseRegionListFragment extends
        CustomRegionListFragment implements HasViews, OnViewChangedListener {

    /**
     * Bundle key shared by the builder's setCity and loadArguments; if it changes on one side
     * only, the city is quietly never read.
     */
    public static final String CITY_ARG = "city";

    /**
     * Only source for internalFindViewById, so lookups before onCreateView or after onDestroyView
     * yield null.
     */
    private View rootView;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    /**
     * Use this rather than the constructor: only the builder's build attaches the arguments bundle
     * that loadArguments reads in onCreate.
     */
    public static ChooseRegionListFragmentBuilder newBuilder() {
        return new ChooseRegionListFragmentBuilder();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(final int id) {
        if (rootView == null)
            return null;
        return (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Listener registration goes to whichever notifier is current, so injector is swapped in
        // first and the earlier notifier is put back after super.onCreate.
        final OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu,
            final MenuInflater inflater) {
        // menu_complete is inflated first, then the superclass gets its turn on the same menu.
        inflater.inflate(R.menu.menu_complete, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container, final Bundle savedInstanceState) {
        // A view from the superclass is kept. Otherwise fragment_choose_region_list is inflated
        // with attachToRoot false, because the fragment's view is added to the container by the
        // framework.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_choose_region_list,
                    container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Fields are nulled after super so the old list and search views are not held past the
        // view's lifetime; the next onViewChanged pass binds fresh ones.
        super.onDestroyView();
        rootView = null;
        listView = null;
        searchLayout = null;
        searchEdit = null;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only action_complete is consumed (returns true); every other item falls through to the
        // superclass.
        if (item.getItemId() == R.id.action_complete) {
            onCompleteClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This fires onViewChanged, which looks up the views and then calls refresh, so
        // refresh always runs after super.onViewCreated.
        injector.notifyViewChanged((HasViews) this);
    }

    private void registerInjector(final Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Arguments are read before super.onCreate runs, so parentProvince is already set when the
        // superclass starts.
        loadArguments();
        setHasOptionsMenu(true);
    }

    private void loadArguments() {
        final Bundle arguments_ = getArguments();
        if (arguments_ != null) {
            // A missing key leaves parentProvince as it was.
            if (arguments_.containsKey(CITY_ARG)) {
                parentProvince = (Province) arguments_.getSerializable(CITY_ARG);
            }
        }
    }

    @Override
    public void onViewChanged(final HasViews finder) {
        listView = (ListView) finder.internalFindViewById(R.id.listView);
        searchLayout = finder.internalFindViewById(R.id.searchLayout);
        searchEdit = (EditText) finder.internalFindViewById(R.id.searchEdit);
        refresh();
    }

    /**
     * Builder typed to return CustomRegionListFragment while creating this subclass; setCity
     * stores the Province under CITY_ARG in the builder's args bundle.
     */
    public static class ChooseRegionListFragmentBuilder
            extends
            FragmentBuilder<ChooseRegionListFragmentBuilder, CustomRegionListFragment> {
        public ChooseRegionListFragmentBuilder() {
            super();
        }

        public ChooseRegionListFragmentBuilder setCity(final Province city) {
            args.putSerializable(CITY_ARG, city);
            return this;
        }

        @Override
        public CustomRegionListFragment build() {
            // The bundle is attached before the fragment is added, which is what lets
            // loadArguments find the city during onCreate.
            final ChooseRegionListFragment frag = new ChooseRegionListFragment();
            frag.setArguments(args);
            return frag;
        }
    }
}
