/*
 * Immutable pair of degrees, with latitude in b and longitude in c, that can be passed in a
 * Parcel. writeToParcel writes b then c, and CREATOR reads them back in that same order.
 */
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A geographic position: latitude {@code b} and longitude {@code c} in degrees.
 */
public final class LatLng implements Parcelable {

    public static final Parcelable.Creator<LatLng> CREATOR = new Parcelable.Creator<LatLng>() {
        @Override
        public LatLng createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the first double read becomes the
            // latitude.
            return new LatLng(source.readDouble(), source.readDouble());
        }

        @Override
        public LatLng[] newArray(int size) {
            return new LatLng[size];
        }
    };

    public final double b;
    public final double c;

    public LatLng(double latitude, double longitude) {
        this.b = latitude;
        this.c = longitude;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares exactly, with no tolerance: 30.0 and 30.0000001 count as different positions.
        return obj instanceof LatLng && ((LatLng) obj).b == b && ((LatLng) obj).c == c;
    }

    @Override
    public int hashCode() {
        // Combines the Double hashes of both coordinates, with latitude weighted by 31.
        return Double.valueOf(b).hashCode() * 31 + Double.valueOf(c).hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(b);
        dest.writeDouble(c);
    }
}
