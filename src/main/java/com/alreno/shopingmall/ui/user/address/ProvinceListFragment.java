package com.alreno.shopingmall.ui.user.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alreno.shopingmall.R;

import k.a.b.a.d_2;
import k.a.b.d.a_2;
import k.a.b.d.b_2;
import k.a.b.d.c_2;

/**
 * Binds the region list views and starts loading once the view exists.
 */
public final class ProvinceListFragment extends BaseRegionListFragment implements a_2,
        b_2 {

    private final c_2 injector = new c_2();
    private View rootView;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns null before onCreateView and after onDestroyView, because lookups only go through
     * rootView.
     */
    @Override
    public <T extends View> T a(int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The value returned here is restored after super.onCreate, so the swap only lasts for
        // this fragment's creation.
        final c_2 previous = c_2.a(this.injector);

        inject(savedInstanceState);
        super.onCreate(savedInstanceState);

        c_2.a(previous);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating the region list layout when the parent class supplies no view.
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
    }

    @Override
    public void a(a_2 finder) {
        listView = (ListView) finder.a(R.id.listView);
        searchLayout = finder.a(R.id.searchLayout);
        searchEdit = (EditText) finder.a(R.id.searchEdit);

        refresh();
    }

    public static class Builder extends d_2<Builder, BaseRegionListFragment> {
        @Override
        public BaseRegionListFragment b() {
            final ProvinceListFragment fragment = new ProvinceListFragment();
            fragment.setArguments(a);
            return fragment;
        }
    }
}
