/*
 * A mutable holder that pairs a map coordinate with its label text. Both fields start as null, and
 * the setters accept any value without checks.
 */
package com.amap.api.maps.model;

public class PointLabel
{
	private LatLng point;
	private String label;
	/**  
	 * 获取labelpoint的坐标。  
	 *
	 * @return 返回坐标点。
	 */
	public LatLng getPoint()
	{
		return point;
	}
	/**  
	 * 获取labelpoint的标签文字。  
	 *
	 * @return 返回标签文字。
	 */
	public String getLabel()
	{
		return label;
	}
	/**  
	 * 设置labelpoint的坐标。  
	 *
	 */
	public void setPoint(LatLng point)
	{
		this.point = point;
	}
	/**  
	 * 设置labelpoint的标签文字。  
	 *
	 */
	public void setLabel(String label)
	{
		this.label = label;
	}
}
