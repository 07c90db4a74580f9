/*
 * Rebuilds a PolylineOptions from a Parcel. The fields are read in a fixed order: point list,
 * width, color, z-index, transparency, a string into field f, five boolean flags, a
 * BitmapDescriptor, then three lists of textures, texture indexes and colors. Each read must
 * mirror the writer's order and types, or the later values are misread.
 */
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptionsCreator implements Parcelable.Creator<PolylineOptions> {
    public PolylineOptionsCreator() {

    }

    @Override
    public PolylineOptions createFromParcel(Parcel source) {
        PolylineOptions options = new PolylineOptions();

        List<LatLng> ll = new ArrayList<LatLng>();
        source.readTypedList(ll, LatLng.CREATOR);

        float width = source.readFloat();
        int color = source.readInt();
        float zIndex = source.readFloat();
        float transparency = source.readFloat();
        options.f = source.readString();
        // The length 5 must equal the length of the array written.
        boolean[] flages = new boolean[5];
        source.readBooleanArray(flages);
        // Holds null when no descriptor was written.
        BitmapDescriptor bd = source.readParcelable(BitmapDescriptor.class.getClassLoader());

        options.a((Iterable<LatLng>) ll);
        options.b(width);
        options.a(color);
        options.c(zIndex);
        options.a(transparency);
        // The flags go to the setters f, c, b, e and a in array order, so this mapping from index
        // to setter must match the writer.
        options.f(flages[0]);
        options.c(flages[1]);
        options.b(flages[2]);
        options.e(flages[3]);
        options.a(flages[4]);
        options.a(bd);

        // The three lists are read in the order they were written and passed to the setters c, b
        // and a.
        ArrayList<BitmapDescriptor> textures = source.readArrayList(BitmapDescriptor.class.getClassLoader());
        ArrayList<Integer> texturedIndexs = source.readArrayList(Integer.class.getClassLoader());
        ArrayList<Integer> colors = source.readArrayList(Integer.class.getClassLoader());
        options.c(textures);
        options.b(texturedIndexs);
        options.a(colors);
        return options;
    }



    @Override
    public PolylineOptions[] newArray(int size) {
        return new PolylineOptions[size];
    }
}
