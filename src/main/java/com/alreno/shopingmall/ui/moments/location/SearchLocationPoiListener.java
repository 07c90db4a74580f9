/*
 * Receives each keyword search response, hides the activity's progress layout, and passes either
 * the converted page or the failure code to the activity's pager.
 */
package com.alreno.shopingmall.ui.moments.location;

import android.view.View;

import com.amap.api.services.poisearch.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

/**
 * Hands one page of keyword results to the search pager.
 */
class SearchLocationPoiListener implements PoiSearch.OnPoiSearchListener {

    final SearchLocationActivity activity;

    SearchLocationPoiListener(SearchLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPoiSearched(PoiResult result, int resultCode) {
        activity.progressLayout.setVisibility(View.GONE);
        // Uses the same success code and result conversion as ChooseLocationPoiListener, so both
        // searches treat responses alike.
        if (resultCode == ChooseLocationPoiListener.SUCCESS) {
            activity.pager.onLoadComplete(ChooseLocationPoiListener.toAddresses(result));
        } else {
            // The numeric result code, turned into text, is the failure message.
            activity.pager.onLoadFailed(String.valueOf(resultCode));
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int resultCode) {
    }
}
