/*
 * Shows a list of Address places: newView builds a generated item view and bindView fills it,
 * always passing false so no row is drawn checked.
 */
package com.alreno.shopingmall.ui.moments.location;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alreno.shopingmall.model.Address;

import java.util.List;

import lib.devkit.core.widget.adapter.BaseListAdapter;

/**
 * Rows of places: name and street, unchecked.
 */
class ChooseLocationAdapter extends BaseListAdapter<Address> {

    ChooseLocationAdapter(Context context, List<Address> places) {
        super(context, places);
    }

    @Override
    public View newView(int position, ViewGroup parent) {
        // Builds the generated subclass, whose inflated children the cast in bindView relies on.
        return ChooseLocationItemView_.build(context);
    }

    @Override
    public void bindView(int position, View view, Address item) {
        ((ChooseLocationItemView) view).bindPoiChecked(item, false);
    }
}
