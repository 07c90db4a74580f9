/*
 * Fragment listing the child regions of one province, wiring its views by hand on top of
 * RegionListFragment. The province travels in the arguments under PROVINCE_KEY; Builder.province
 * sets it and onCreate reads it into parentProvince. Once the view exists, onViewCreated triggers
 * onViewChanged, which looks up the list, search layout and search box and then calls refresh to
 * load the regions. onDestroyView clears these references so the old view is not held.
 */
package com.alreno.shopingmall.ui.user.address;

import android.os.Bundle;
import android.view.LayoutInflater;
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

public final class CityListFragment extends RegionListFragment implements HasViews,
        OnViewChangedListener {

    /**
     * Receives this fragment's registration during onCreate and later tells it when the view
     * exists.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    public static final String PROVINCE_KEY = "province";
    private View rootView;

    public static Builder builder() {
        return new Builder();
    }

    private void readProvince() {
        final Bundle args;
        args = getArguments();
        // With no arguments or no province key, parentProvince keeps its earlier value; refresh
        // reads its code, so build the fragment with province(...).
        if (args == null || !args.containsKey(PROVINCE_KEY))
            return;

        this.parentProvince = (Province) args.getSerializable(PROVINCE_KEY);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null before onCreateView or after onDestroyView, since lookups go through the current
        // root view only.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier so the registration in inject lands on it; the
        // previous notifier is put back right after.
        final OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(this.injector);

        inject(savedInstanceState);
        super.onCreate(savedInstanceState);

        OnViewChangedNotifier.replaceNotifier(previous);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Inflates the region list layout when the superclass supplies no view.
            rootView = inflater.inflate(R.layout.fragment_choose_region_list, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        listView = null;
        searchLayout = null;
        searchEdit = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        injector.notifyViewChanged((HasViews) this);
    }

    private void inject(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        readProvince();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        listView = (ListView) finder.internalFindViewById(R.id.listView);
        searchLayout = finder.internalFindViewById(R.id.searchLayout);
        searchEdit = (EditText) finder.internalFindViewById(R.id.searchEdit);

        refresh();
    }

    public static class Builder extends FragmentBuilder<Builder, RegionListFragment> {
        @Override
        public RegionListFragment build() {
            final CityListFragment fragment = new CityListFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public Builder province(Province province) {
            args.putSerializable(CityListFragment.PROVINCE_KEY, province);
            return this;
        }
    }
}
