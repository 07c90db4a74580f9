// Stand-in for AMap's search SDK PoiItem (com.amap.api.services.poisearch): one place of a search result.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.LatLonPoint;

public class PoiItem {

    private final String title;
    private final String snippet;
    private final String provinceName;
    private final String cityName;
    private final LatLonPoint latLonPoint;
    private final int distance;

    PoiItem(String title, String snippet, String provinceName, String cityName, LatLonPoint latLonPoint, int distance) {
        this.title = title;
        this.snippet = snippet;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.latLonPoint = latLonPoint;
        this.distance = distance;
    }

    public String getTitle() {
        return title;
    }

    /** The street address. */
    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    /** Metres from the search bound's centre; -1 for a search without one. */
    public int getDistance() {
        return distance;
    }
}
