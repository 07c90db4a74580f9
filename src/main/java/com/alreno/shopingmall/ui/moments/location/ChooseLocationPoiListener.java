/*
 * Receives the result of one map place search and hands it to the choose-location screen's pager.
 * The progress layout is hidden first. Then a success code delivers the places converted to
 * Address objects, and any other code reports failure with the code as its message text.
 */
package com.alreno.shopingmall.ui.moments.location;

import android.view.View;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.alreno.shopingmall.model.Address;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands one page of nearby places to the choose-location pager.
 */
class ChooseLocationPoiListener implements PoiSearch.OnPoiSearchListener {

    /** The search's code for success. */
    static final int SUCCESS = 1000;

    final ChooseLocationActivity activity;
    final int page;

    ChooseLocationPoiListener(ChooseLocationActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    /** A place as an Address: its name as the city, its address as the street. */
    static List<Address> toAddresses(PoiResult result) {
        // A null result or null list yields an empty list, so the pager gets a page with no items
        // rather than null.
        List<Address> places = new ArrayList<>();
        if (result == null || result.getPois() == null) {
            return places;
        }
        for (PoiItem item : result.getPois()) {
            Address place = new Address();
            place.setCity(item.getTitle());
            place.setStreet(item.getSnippet());
            LatLonPoint point = item.getLatLonPoint();
            // Places without a point are still added, only without coordinates being set.
            if (point != null) {
                place.setLatitude(point.getLatitude());
                place.setLongitude(point.getLongitude());
            }
            places.add(place);
        }
        return places;
    }

    @Override
    public void onPoiSearched(PoiResult result, int resultCode) {
        // Hidden before either branch so the spinner goes away on failure as well.
        activity.progressLayout.setVisibility(View.GONE);
        if (resultCode == SUCCESS) {
            activity.pager.onLoadComplete(toAddresses(result));
        } else {
            activity.pager.onLoadFailed(String.valueOf(resultCode));
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int resultCode) {
    }
}
