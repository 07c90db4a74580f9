/*
 * Rebuilds a Poi from a Parcel by reading its name, location and id in that order and passing them
 * to the Poi constructor.
 */
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiCreator implements Parcelable.Creator<com.amap.api.maps.model.Poi> {
    @Override
    public Poi createFromParcel(Parcel source) {
        String name = source.readString();
        LatLng latLng = source.readParcelable(LatLng.class.getClassLoader());
        String poiId = source.readString();
        return new Poi(name, latLng, poiId);
    }

    @Override
    public Poi[] newArray(int size) {
        return new Poi[size];
    }
}
