/*
 * Volley success listener for a list of Province results: it dismisses the owning fragment's
 * loading indicator, then passes the list unchanged to showRegions.
 */
package com.alreno.shopingmall.ui.user.address;

import com.alreno.shopingmall.model.Province;

import java.util.List;

import com.android.volley.Response;

class CityListCallback implements Response.Listener<List<Province>> {
    final RegionListFragment owner;

    CityListCallback(RegionListFragment folderResponseCallback) {
        this.owner = folderResponseCallback;
    }

    @Override
    public void onResponse(List<Province> result) {
        owner.dismissLoading();
        owner.showRegions(result);
    }
}
