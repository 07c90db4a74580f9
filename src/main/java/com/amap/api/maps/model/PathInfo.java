package com.amap.api.maps.model;

public class PathInfo {
	
	private String name;
	/**
	 * Both codes start at 0 and change only through their range-checked setters.
	 */
	private int category= 0;
	private String description;
	private LatLng startPoint;
	private LatLng endPoint;
	private int mode = 0;
	/**  
	* 获取道路类型。  
	*
	* @return 返回道路类型。
	*/
	public int getCategory()
	{
		return category;
	}
	/**  
	* 设置交通方式。  
	*
	* @return 无返回值。
	*/
	public void setMode(int mode)
	{
		// Only values 0 to 5 are accepted; others are ignored and the previous mode is kept.
		if(mode < 0 || mode >= 6)
		{
			return;
		}
		this.mode = mode;
	}
	/**  
	* 获取路段起点坐标。  
	*
	* @return 路段起点坐标。
	*/
	public LatLng getStartPoint()
	{
		return startPoint;
	}
	/**  
	* 获取路段名称。  
	*
	* @return 路段名称。
	*/
	public String getName()
	{
		return name;
	}
	/**  
	* 获取路段终点坐标。  
	*
	* @return 路段终点坐标。
	*/
	public LatLng getEndPoint()
	{
		return endPoint;
	}
	/**  
	* 获取交通方式。 
	*
	* @return 返回交通方式。
	*/
	public int getMode()
	{
		return mode;
	}
	/**  
	* 设置道路类型。  
	*
	* @return 无返回值。
	*/
	public void setCategory(int category)
	{
		// Only values 0 to 8 are accepted; others are ignored and the previous category is kept.
		if(category < 0 || category >= 9)
		{
			return;
		}
		this.category = category;
	}
	/**  
	* 设置路段起点坐标。  
	*
	* @return 无返回值。
	*/
	public void setStartPoint(LatLng startPoint)
	{
		this.startPoint = startPoint;
	}
	/**  
	* 设置路段终点坐标。  
	*
	* @return 无返回值。
	*/
	public void setEndPoint(LatLng endPoint)
	{
		this.endPoint = endPoint;
	}
	/**  
	* 获取路段描述。  
	*
	* @return 返回路段描述。
	*/
	public String getDescription()
	{
		return description;
	}
	/**  
	* 设置路段描述。  
	*
	* @return 无返回值。
	*/
	public void setDescription(String description)
	{
		this.description = description;
	}
	/**  
	* 设置路段名称。  
	*
	* @return 无返回值。
	*/
	public void setName(String name)
	{
		this.name = name;
	}
}
