/*
 * Restores NavigateArrowOptions from a Parcel by reading each field into a local first and only
 * then applying them to the new options; the trailing string is read last and assigned directly to
 * g.
 */
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class NavigateArrowOptionsCreator implements Parcelable.Creator<com.amap.api.maps.model.NavigateArrowOptions> {
    @Override
    public NavigateArrowOptions createFromParcel(Parcel source) {
        NavigateArrowOptions navigateArrowOptions = new NavigateArrowOptions();
        ArrayList<LatLng> points = new ArrayList<>();
        // The points are read with LatLng.CREATOR, so the writer must have used the matching
        // typed-list write.
        source.readTypedList(points, LatLng.CREATOR);
        float readFloat = source.readFloat();
        int readInt = source.readInt();
        int readInt2 = source.readInt();
        float readFloat2 = source.readFloat();
        // Only a byte of exactly 1 counts as true; 0 or any other value gives false.
        boolean readByte = source.readByte() == 1;
        navigateArrowOptions.a(points);
        navigateArrowOptions.a(readFloat);
        navigateArrowOptions.b(readInt);
        navigateArrowOptions.a(readInt2);
        navigateArrowOptions.b(readFloat2);
        navigateArrowOptions.a(readByte);
        navigateArrowOptions.g = source.readString();
        return navigateArrowOptions;
    }

    @Override
    public NavigateArrowOptions[] newArray(int size) {
        return new NavigateArrowOptions[size];
    }
}
