/*
 * Rebuilds a PolygonOptions from a Parcel. The fields are read in a fixed order: point list,
 * width, stroke color, fill color, z-index, visibility byte, then a trailing string stored in
 * field g. The order must match the order in which the fields were written, or every later value
 * is misread.
 */
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PolygonOptionsCreator implements Parcelable.Creator<PolygonOptions> {
    public static final int NONE = 0;

    // 通过该方法从Parcel中创建实例
    @SuppressWarnings("unchecked")
    @Override
    public PolygonOptions createFromParcel(Parcel source) {

        PolygonOptions options = new PolygonOptions();
        List<LatLng> ll = new ArrayList<LatLng>();
        source.readTypedList(ll, LatLng.CREATOR);
        float width = source.readFloat();
        int strokeColor = source.readInt();
        int fillColor = source.readInt();
        float zIndex = source.readFloat();
        byte b = source.readByte();
        // Only a byte of exactly 1 means visible; any other value gives false.
        boolean isVisible = (b == 1) ? true : false;

        // Copies the list into an array because options.a takes an array here.
        LatLng[] latLngs = new LatLng[ll.size()];
        for (int i = 0; i < ll.size(); i++) {
            latLngs[i] = ll.get(i);
        }

        options.a(latLngs);
        options.a(width);
        options.b(strokeColor);
        options.a(fillColor);
        options.b(zIndex);
        options.a(isVisible);
        // This string comes last in the Parcel, after all the setter values.
        options.g = source.readString();
        return options;
    }

    // 用来创建自定义的Parcelable的对象的数组，createFromParcel() 用来创建自定义Parcelable对象的方法。
    @Override
    public PolygonOptions[] newArray(int size) {
        return new PolygonOptions[size];
    }

}
