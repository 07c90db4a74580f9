/*
 * Success callback for the custom region request: it clears the fragment's loading indicator and
 * hands the regions to showRegions, which builds the list and footer.
 */
package com.alreno.shopingmall.ui.user.address;

import com.alreno.shopingmall.model.Province;

import com.android.volley.Response;

import java.util.List;

class CustomRegionLoadListener implements Response.Listener<List<Province>> {

    final CustomRegionListFragment fragment;

    CustomRegionLoadListener(CustomRegionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(List<Province> provinces) {
        fragment.dismissLoading();
        fragment.showRegions(provinces);
    }
}
