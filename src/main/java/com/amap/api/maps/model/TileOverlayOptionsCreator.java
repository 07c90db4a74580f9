/*
 * Rebuilds a TileOverlayOptions from a Parcel in a fixed order: an int, a provider of type M, a
 * disk-cache byte, z-index, two ints, a module name, then memory-cache and visibility bytes. The
 * constructor receives a null provider, and the parceled provider is applied afterward only when
 * present. The read order must match the writer's.
 */
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TileOverlayOptionsCreator implements Parcelable.Creator<TileOverlayOptions>{
	public static final int NONE = 0;

	// 通过该方法从Parcel中创建实例
	@Override
	public TileOverlayOptions createFromParcel(Parcel source) {
		int width = source.readInt();
		M provider = (M) source.readValue(M.class.getClassLoader());
		// Any nonzero byte counts as true here, unlike the polygon and text creators, which
		// require exactly 1.
		boolean diskCacheEnable = (source.readByte() == 0) ? false : true;
		float zIndex = source.readFloat();
		int markerId = source.readInt();
		int circleId = source.readInt();
		String moduleName = source.readString();
		boolean memoryCacheEnabled = (source.readByte() == 0) ? false : true;
		boolean visiable = (source.readByte() == 0) ? false : true;
		TileOverlayOptions options = new TileOverlayOptions(width,null,diskCacheEnable,zIndex);
		// A null provider leaves the options with the null passed to the constructor.
		if(provider != null) {
			options.a(provider);
		}
		options.b(markerId);
		options.a(circleId);
		options.a(moduleName);
		options.b(memoryCacheEnabled);
		options.a(visiable);
		return options;
	}

	// 生成指定大小的对象数组
	@Override
	public TileOverlayOptions[] newArray(int size) {
		return new TileOverlayOptions[size];
	}

}
