/*
 * Wraps one bitmap so it can be passed in a Parcel. writeToParcel writes it as a single
 * Parcelable, and CREATOR reads it back with Bitmap's class loader. d() recycles the bitmap unless
 * it is null or already recycled, so repeat calls do nothing.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An icon or texture bitmap handed to markers and polylines; {@code d()} releases it.
 */
public final class BitmapDescriptor implements Parcelable {

    public static final Parcelable.Creator<BitmapDescriptor> CREATOR = new Parcelable.Creator<BitmapDescriptor>() {
        @Override
        public BitmapDescriptor createFromParcel(Parcel source) {
            // Reads the one value that writeToParcel writes, so the two methods must stay in step.
            return new BitmapDescriptor((Bitmap) source.readParcelable(Bitmap.class.getClassLoader()));
        }

        @Override
        public BitmapDescriptor[] newArray(int size) {
            return new BitmapDescriptor[size];
        }
    };

    private Bitmap bitmap;

    public BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void d() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bitmap, flags);
    }
}
