package com.alreno.shopingmall.ui.user.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Province;

import k.a.b.a.d_2;
import k.a.b.d.a_2;
import k.a.b.d.b_2;
import k.a.b.d.c_2;

/**
 * Reads the parent province from its arguments before creation, then binds views and loads that
 * province's children.
 */
public final class CityListFragment extends RegionListFragment implements a_2,
        b_2 {

    private final c_2 injector = new c_2();
    public static final String PROVINCE_KEY = "province";
    private View rootView;

    public static Builder builder() {
        return new Builder();
    }

    private void readProvince() {
        final Bundle args;
        args = getArguments();
        // With no arguments or no province key, parentProvince keeps its current value; loading
        // needs it set, so build with Builder.province.
        if (args == null || !args.containsKey(PROVINCE_KEY))
            return;

        this.parentProvince = (Province) args.getSerializable(PROVINCE_KEY);
    }

    @Override
    public <T extends View> T a(int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final c_2 previous = c_2.a(this.injector);

        // readProvince runs inside inject before super.onCreate, so parentProvince is ready before
        // any view is made.
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);

        c_2.a(previous);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
        injector.a((a_2) this);
    }

    private void inject(Bundle savedInstanceState) {
        c_2.a((b_2) this);
        readProvince();
    }

    @Override
    public void a(a_2 finder) {
        listView = (ListView) finder.a(R.id.listView);
        searchLayout = finder.a(R.id.searchLayout);
        searchEdit = (EditText) finder.a(R.id.searchEdit);

        // refresh must come after the lookups, because it hides searchLayout and fills listView.
        refresh();
    }

    public static class Builder extends d_2<Builder, RegionListFragment> {
        @Override
        public RegionListFragment b() {
            final CityListFragment fragment = new CityListFragment();
            // The builder's bundle becomes the arguments, so province must be called before this
            // for readProvince to find it.
            fragment.setArguments(a);
            return fragment;
        }

        public Builder province(Province province) {
            a.putSerializable(CityListFragment.PROVINCE_KEY, province);
            return this;
        }
    }
}
