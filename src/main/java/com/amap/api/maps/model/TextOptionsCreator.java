/*
 * Rebuilds a TextOptions from a Parcel. The reads run in this order: a string into field a, a
 * Bundle holding "lat" and "lng" doubles, the text, a typeface style int, a float, two colors,
 * three ints, another float and a visibility byte. Last comes an optional Parcelable stored in a
 * Bundle under "obj". The read order must match the writer's.
 */
package com.amap.api.maps.model;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class TextOptionsCreator implements Parcelable.Creator<TextOptions> {

    @Override
    public TextOptions createFromParcel(Parcel parcel) {
        TextOptions options = new TextOptions();
        options.a = parcel.readString();
        Bundle latlng = parcel.readBundle();
        // Missing keys read as 0.0 from the Bundle, placing the point at 0,0.
        double lat = latlng.getDouble("lat");
        double lng = latlng.getDouble("lng");
        options.a(new LatLng(lat,lng));
        options.a(parcel.readString());
        // Only the style int is carried, so the options receive the default typeface in that
        // style, not any custom font family.
        options.a(Typeface.defaultFromStyle(parcel.readInt()));
        options.a(parcel.readFloat());
        int color = parcel.readInt();
        int bkcolor = parcel.readInt();
        options.a(color, bkcolor);
        options.a(parcel.readInt());
        options.b(parcel.readInt());
        options.c(parcel.readInt());
        options.b(parcel.readFloat());
        int type = parcel.readByte();
        // Only a byte of exactly 1 means visible.
        boolean isVisible = (type == 1);
        options.a(isVisible);
        // A failure reading the trailing Bundle is caught and printed, so the options already read
        // are still returned.
        try {
            Bundle obj = parcel.readBundle();
            Parcelable p = obj.getParcelable("obj");
            // The object is set only when the Bundle holds one.
            if (p != null) {
                options.a(p);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return options;
    }

    @Override
    public TextOptions[] newArray(int i) {
        return new TextOptions[i];
    }
}
