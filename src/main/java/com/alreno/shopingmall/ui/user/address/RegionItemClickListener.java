/*
 * Passes a tapped Province from the region list to the fragment's listener.
 */
package com.alreno.shopingmall.ui.user.address;

import android.view.View;
import android.widget.AdapterView;

import com.alreno.shopingmall.model.Province;

class RegionItemClickListener implements AdapterView.OnItemClickListener {

    final RegionListFragment fragment;

    RegionItemClickListener(RegionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object obj = parent.getAdapter().getItem(position);
        // Rows whose item is not a Province are ignored, and so are taps while no listener is set.
        if (obj instanceof Province) {
            if (fragment.listener != null) {
                fragment.listener.onSelected((Province) obj);
            }
        }
    }
}
