// Stand-in for AMap's location SDK AMapLocation (com.amap.api.location): a fix with its place names, or an
// error code (0 = success) and text.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private final int errorCode;
    private final String errorInfo;
    private final String city;
    private final String address;

    AMapLocation(double latitude, double longitude, String city, String address) {
        super("amap");
        setLatitude(latitude);
        setLongitude(longitude);
        this.errorCode = 0;
        this.errorInfo = "success";
        this.city = city;
        this.address = address;
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("amap");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.city = "";
        this.address = "";
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Unlike AMap's SDK, which reports the fix's POI and AOI names, this stub returns the address
     * as the POI name and an empty AOI name.
     */
    public String getPoiName() {
        return address;
    }

    public String getAoiName() {
        return "";
    }
}
