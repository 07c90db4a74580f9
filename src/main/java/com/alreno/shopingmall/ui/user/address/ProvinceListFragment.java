/*
 * Fragment for the top-level region list, wiring its views by hand on top of
 * BaseRegionListFragment. onCreate installs its own notifier, registers itself without reading any
 * arguments, and restores the previous notifier. onViewCreated then triggers onViewChanged, which
 * looks up the list, search layout and search box before calling refresh. onDestroyView clears
 * these references along with the root view.
 */
package com.alreno.shopingmall.ui.user.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alreno.shopingmall.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProvinceListFragment extends BaseRegionListFragment implements HasViews,
        OnViewChangedListener {

    /**
     * Collects this fragment's registration during onCreate and later signals it once the view
     * exists.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    private View rootView;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null before onCreateView or after onDestroyView, since lookups go through the current
        // root view only.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the registration in inject land on this fragment's notifier; the previous
        // notifier is restored right after.
        final OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(this.injector);

        inject(savedInstanceState);
        super.onCreate(savedInstanceState);

        OnViewChangedNotifier.replaceNotifier(previous);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to inflating the region list layout when the superclass returns no view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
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
    }

    @Override
    public void onViewChanged(HasViews finder) {
        listView = (ListView) finder.internalFindViewById(R.id.listView);
        searchLayout = finder.internalFindViewById(R.id.searchLayout);
        searchEdit = (EditText) finder.internalFindViewById(R.id.searchEdit);

        refresh();
    }

    public static class Builder extends FragmentBuilder<Builder, BaseRegionListFragment> {
        @Override
        public BaseRegionListFragment build() {
            final ProvinceListFragment fragment = new ProvinceListFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
