/*
 * Passes a tapped Province from the custom region list to the fragment's listener.
 */
package com.alreno.shopingmall.ui.user.address;

import android.view.View;
import android.widget.AdapterView;

import com.alreno.shopingmall.model.Province;

class CustomRegionItemClickListener implements AdapterView.OnItemClickListener {

    final CustomRegionListFragment fragment;

    CustomRegionItemClickListener(CustomRegionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object obj = parent.getAdapter().getItem(position);
        // A tap on the footer edit row yields no Province, so this test drops it; a tap is also
        // dropped while no listener is set.
        if (obj instanceof Province) {
            if (fragment.listener != null) {
                fragment.listener.onSelected((Province) obj);
            }
        }
    }
}
