/*
 * Wraps a TexturedPolylineDelegate for a line on the map. Most methods call the delegate inside a
 * try that catches any Throwable, prints it and returns a fallback of an empty string, null, 0,
 * false or the identity hash. isDottedLine, isGeodesic, setDottedLine, setTransparency,
 * getOptions, getNearestPoint, setClickable, setCustomTexture and applyOptions call the delegate
 * directly, so its exceptions reach the caller. setGeodesic combines getPoints and setPoints
 * around the mode change.
 */
package com.amap.api.maps.model;

import com.autonavi.amap.mapcore.remote.TexturedPolylineDelegate;

import java.util.List;

public class Polyline
{
	/**
	 * Assigned once, so every call on this wrapper reaches the same delegate.
	 */
	private final TexturedPolylineDelegate polyline;

	public Polyline(TexturedPolylineDelegate polylineInterface)
	{
		this.polyline = polylineInterface;
	}
	/**
	 * 设置Polyline所有点。
	 * @param points 经纬度坐标点集合。
	 */
	public void setPoints(List<LatLng> points)
	{
		try {
			polyline.setPoints(points);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取Polyline的id。
	 * @return Polyline的id。
	 */
	public String getId()
	{
		try {
			return polyline.getId();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 设置线段为大地曲线。
	 * @param isGeodesic true为大地曲线而false为普通直线。
	 */
	public void setGeodesic(boolean isGeodesic) {
		try {
			// Nothing happens when the mode already matches.
			if (polyline.isGeodesic() != isGeodesic) {
				// The points are read before the mode switch and written back after it, so the
				// delegate receives the same points under the new mode.
				List<LatLng> originalPoints = getPoints();
				polyline.setGeodesic(isGeodesic);
				setPoints(originalPoints);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取Polyline的所有点集合。
	 * @return 返回经纬度点集合。
	 */
	public List<LatLng> getPoints()
	{
		try {
			return polyline.getPoints();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// Failure gives null rather than an empty list.
		return null;
	}

	/**
	 * 获取Polyline的宽度。
	 * @return 返回Polyline的宽度。
	 */
	public float getWidth()
	{
		try {
			return polyline.getWidth();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return 0f;
	}
	/**
	 * 判断Polyline是否相等。
	 * @param obj 要判断的Polyline
	 * @return 相等为true；不相等为false。
	 */
	public boolean equals(Object obj)
	{
		// Equality is decided by isSameAs. A non-Polyline, null, or a delegate failure gives
		// false.
		boolean isEqual = false;
		if(!(obj instanceof Polyline))
		{
			return isEqual;
		}
		Polyline polyline1 = (Polyline)obj;
		try {
			if(polyline.isSameAs(polyline1.polyline))
			{
				isEqual = true;
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return isEqual;
	}

	/**
	 * 获取当前Polyline的z标尺。
	 * @return 返回当前Polyline的z标尺。
	 */
	public float getZIndex()
	{
		try {
			return polyline.getZIndex();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return 0f;
	}

	/**
	 * 判断Polyline是否为虚线。
	 * @return true为虚线；false为普通线段。
	 */
	public boolean isDottedLine()
	{
		// There is no try here, unlike the getters above, so delegate exceptions propagate.
		return polyline.isDottedLine();
	}
	/**
	 * 判断是否为大地曲线。
	 * @return 返回true则为大地曲线；而false为直线。
	 */
	public boolean isGeodesic()
	{
		return polyline.isGeodesic();
	}
	/**
	 * 获取hashCode值。
	 * @return 返回hashCode值。
	 */
	public int hashCode()
	{
		try {
			return polyline.hashCode();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// Falls back to the wrapper's identity hash if the delegate throws.
		return super.hashCode();
	}

	/**
	 * 返回当前的Polyline是否可见。
	 * @return 可见为true；不可见为false。
	 */
	public boolean isVisible()
	{
		try {
			return polyline.isVisible();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 移除当前的Polyline。
	 */
	public void remove()
	{
		try {
			polyline.remove();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	/**
	 * 设置Polyline的颜色。
	 * @param color 要设置的颜色。
	 */
	public void setColor(int color)
	{
		try {
			polyline.setColor(color);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置是否使用虚线线段（或者纹理线段）。
	 * @param isDottedLine true为虚线；false为普通线段。
	 */
	public void setDottedLine(boolean isDottedLine) {
		polyline.setDottedLine(isDottedLine);
	}
	/**
	 * 设置Polyline的可见性。
	 * @param visible 要设置的可见性。
	 */
	public void setVisible(boolean visible)
	{
		try {
			polyline.setVisible(visible);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置Polyline的宽度。
	 * @param width 要设置的宽度值。
	 */
	public void setWidth(float width)
	{
		try {
			// Forwards to the delegate's setLineWidth.
			polyline.setLineWidth(width);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取Polyline的颜色。
	 * @return 返回Polyline的颜色。
	 */
	public int getColor()
	{
		try {
			return polyline.getColor();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 设置Polyline的ZIndex值。
	 * @param zIndex 要设置的z标尺。
	 */
	public void setZIndex(float zIndex)
	{
		try {
			polyline.setZIndex(zIndex);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置透明度
	 * @param transparency 透明度
	 */
	public void setTransparency(float transparency){
		// The value is passed as the delegate's alpha unchanged and without a try.
		polyline.setAlpha(transparency);
	}
	/**
	 * 返回一个polyline属性配置选项类对象
	 * @return PolylineOptions para 配置选项
	 */
	public PolylineOptions getOptions(){
		return polyline.getOptions();
	}
	/**
	 * 根据传入的GEO点查询最近的点
	 */
	public LatLng getNearestPoint(LatLng geoPoint){
		// Returns whatever the delegate finds for the given point, with no fallback on failure.
		return polyline.getNearestPoint(geoPoint);
	}

	/**
	 * 设置当前线段是否可点击
	 */
	public void setClickable(boolean clickable){
		polyline.setClickable(clickable);
	}

	/**
	 * 设置自定义线段纹理
	 */
	public void setCustomTexture(BitmapDescriptor bitmapDescriptor) {
		polyline.setCustomTexture(bitmapDescriptor);
	}

	/**
	 * 设置线段配置选项
	 */
	public void applyOptions(PolylineOptions options){
		// Replaces the delegate's settings with the given options in one call.
		polyline.setOptions(options);
	}

}
