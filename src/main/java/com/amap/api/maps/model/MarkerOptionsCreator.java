/*
 * Rebuilds a MarkerOptions from a Parcel by reading fields in a fixed sequence and handing each to
 * a setter on the new options object. Parcel reads are positional, so this sequence must match the
 * order in which the options were written. A single shifted read misassigns every field after it.
 */
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MarkerOptionsCreator implements Parcelable.Creator<com.amap.api.maps.model.MarkerOptions> {
    @Override
    public MarkerOptions createFromParcel(Parcel source) {
        MarkerOptions options = new MarkerOptions();
        options.a((LatLng) source.readParcelable(LatLng.class.getClassLoader()));
        options.b(source.readString());
        options.a(source.readString());
        options.a(source.readFloat(), source.readFloat());
        options.a(source.readInt(), source.readInt());
        // flags are packed into one boolean array
        boolean[] booleans = new boolean[7];
        source.readBooleanArray(booleans);
        options.h(booleans[0]);
        options.c(booleans[1]);
        options.g(booleans[2]);
        options.f(booleans[3]);
        options.a(booleans[4]);
        options.d(booleans[5]);
        options.b(booleans[6]);
        options.i = source.readString();
        options.b(source.readInt());
        options.a(source.readArrayList(BitmapDescriptor.class.getClassLoader()));
        options.c(source.readFloat());
        options.a(source.readFloat());
        options.a(source.readInt());
        options.b(source.readFloat());
        BitmapDescriptor bitmapDescriptor = source.readParcelable(BitmapDescriptor.class.getClassLoader());
        // A null icon from the parcel is skipped, leaving whatever icon the options already had.
        if (bitmapDescriptor != null) {
            options.a(bitmapDescriptor);
        }
        return options;
    }

    @Override
    public MarkerOptions[] newArray(int size) {
        return new MarkerOptions[size];
    }
}
