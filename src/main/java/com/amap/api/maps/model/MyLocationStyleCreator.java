/*
 * Restores a MyLocationStyle from a Parcel by reading, in the fixed order the data was written, an
 * icon, two floats, two ints and a final float, and passing each to the style's setters.
 */
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MyLocationStyleCreator implements Parcelable.Creator<MyLocationStyle> {
    @Override
    public MyLocationStyle createFromParcel(Parcel source) {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.a((BitmapDescriptor) source.readParcelable(BitmapDescriptor.class.getClassLoader()));
        myLocationStyle.a(source.readFloat(), source.readFloat());
        myLocationStyle.a(source.readInt());
        myLocationStyle.b(source.readInt());
        myLocationStyle.a(source.readFloat());
        return myLocationStyle;
    }

    @Override
    public MyLocationStyle[] newArray(int size) {
        return new MyLocationStyle[size];
    }
}
