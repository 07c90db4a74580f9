/*
 * Wraps a PolygonDelegate so callers can work with a map polygon without handling exceptions.
 * Every method except the constructor calls the delegate inside a try that catches any Throwable
 * and returns a fallback: an empty string, null, 0, false or the identity hash. Most of them print
 * the stack trace. isVisible, hashCode and getFillColor fail silently.
 */
package com.amap.api.maps.model;

import com.autonavi.amap.mapcore.remote.PolygonDelegate;

import java.util.List;

/**
 * 在地图上的一个多边形。
 */
public final class Polygon
{

	private PolygonDelegate polygon;

	public Polygon(PolygonDelegate polygon)
	{
		this.polygon = polygon;
	}

	/**
	 * 设置多边形的位置坐标。
	 * @param points 要设置的经纬度点集合
	 */
	public void setPoints(List<LatLng> points)
	{
		try {
			polygon.setPoints(points);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取多边形Id
	 * @return 返回多边形Id
	 */
	public String getId()
	{
		try {
			return polygon.getId();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// On failure an empty id is returned.
		return "";
	}

	/**
	 * 获取多边形所有点集合。
	 * @return 返回经纬度点集合
	 */
	public List<LatLng> getPoints()
	{
		try {
			return polygon.getPoints();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// Failure gives null rather than an empty list, so callers must check.
		return null;
	}
	/**
	 * 获取多边形的边框颜色。
	 * @return 返回多边形的边框颜色值。
	 */
	public int getStrokeColor()
	{
		try {
			return polygon.getStrokeColor();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// A failure returns 0, which cannot be told apart from a real color value of 0.
		return 0;
	}
	/**
	 * 获取多边形边框宽度
	 * @return 返回多边形边框宽度。
	 */
	public float getStrokeWidth()
	{
		try {
			return polygon.getStrokeWidth();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return 0f;
	}

	/**
	 * 判断多边形是否相等
	 * @param obj 要判断的多边形
	 * @return 返回判断结果。true为此多边形与obj相等。
	 */
	public boolean equals(Object obj)
	{
		// Equality is decided by the delegate's isSameAs. Any other type, null, or a delegate
		// failure gives false.
		boolean isEqual = false;
		if(!(obj instanceof Polygon))
		{
			return isEqual;
		}
		Polygon polygon1 = (Polygon)obj;
		try {
			if(polygon.isSameAs(polygon1.polygon))
			{
				isEqual = true;
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return isEqual;
	}
	/**
	 * 获取多边形的z标尺。
	 * @return 返回多边形的z标尺。
	 */
	public float getZIndex()
	{
		try {
			return polygon.getZIndex();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return 0f;
	}
	/**
	 * 获取当前多边形的可见性。
	 * @return 返回true则此多边形可见。
	 */
	public boolean isVisible()
	{
		try {
			return polygon.isVisible();
		} catch (Throwable e) {
		}
		// Failure is swallowed without a trace and reads as hidden.
		return false;
	}
	/**
	 * 从地图上删除此多边形。
	 */
	public void remove()
	{
		try {
			polygon.remove();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	/**
	 * 获取多边形的hashCode值。
	 * @return 返回hashCode值。
	 */
	public int hashCode()
	{
		try {
			return polygon.hashCode();
		} catch (Throwable e) {
		}
		// The hash comes from the delegate, so wrappers of the same delegate agree; it falls back
		// to this wrapper's identity hash if the delegate throws.
		return super.hashCode();
	}
	/**
	 * 设置多边形边框的宽度。
	 * @param width 要设置的宽度值。
	 */
	public void setStrokeWidth(float width)
	{
		try {
			polygon.setStrokeWidth(width);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置多边形要填充的颜色。
	 * @param color 要设置的颜色值。
	 */
	public void setFillColor(int color)
	{
		try {
			polygon.setFillColor(color);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置多边形边框颜色。
	 * @param color 要设置的颜色值。
	 */
	public void setStrokeColor(int color)
	{
		try {
			polygon.setStrokeColor(color);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	/**
	 * 设置多边形的z标尺。
	 * @param zIndex 要设置的z标尺值。
	 */
	public void setZIndex(float zIndex)
	{
		try {
			polygon.setZIndex(zIndex);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	/**
	 * 获取多边形要填充的颜色。
	 * @return 返回多边形要填充的颜色。
	 */
	public int getFillColor()
	{
		try {
			return polygon.getFillColor();
		} catch (Throwable e) {
		}
		return 0;
	}
	/**
	 * 设置多边形的可见性。true则设置多边形可见，false为设置多边形不可见。
	 * @param visible 要设置的可见性。
	 */
	public void setVisible(boolean visible)
	{
		try {
			polygon.setVisible(visible);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 判断点是否在多边形内
	 * @param latLng 要判断的点。
	 * @return 如果点在多边形内返回true，反之返回false。
	 */
	public boolean contains(LatLng latLng)
	{
		try {
			return polygon.contains(latLng);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// False is returned both for a point outside the polygon and for a failed check.
		return false;
	}
}
