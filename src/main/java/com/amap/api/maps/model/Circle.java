package com.amap.api.maps.model;

import com.autonavi.amap.mapcore.remote.CircleDelegate;

public final class Circle {
	/**
	 * No method here catches exceptions; failures from the delegate reach the caller.
	 */
	private CircleDelegate circle;
	public Circle(CircleDelegate circle){
		this.circle = circle;
	}
	/**  
	 * 清除 circle。  
	 */
	public void destroy(){
		circle.destroy();
	}
	/**  
	 * @return circle id
	 */
	public String getId(){
		return circle.getId();
	}
	/**  
	 * 获取 circle 半径。  
	 *  
	 * @return float 半径
	 */
	public float getRadius(){
		return (float) circle.getRadius();
	}
	/**  
	 * circle 是否可见  
	 *  
	 * @return boolean true可见
	 */
	public boolean isVisible(){
		return circle.isVisible();
	}
	/**  
	 * 移除 circle  
	 */
	public void remove(){
		circle.remove();
	}

	/**  
	 * 判断两个circle是否相等。  
	 *  
	 * @param obj 要比较的circle
	 * @return 是否相等。
	 */
	public boolean equals(Object obj){
		if(!(obj instanceof Circle)){
			return false;
		}
		
		Circle circle_1 = (Circle)obj;
		// Equality is delegated; a non-Circle gives false.
		return circle.isSameAs(circle_1.circle);
	}
	/**  
	 * 获取circle的hashCode值。  
	 */
	public int hashCode(){
		return circle.hashCode();
	}
	/**  
	 * 设置 circle 半径。  
	 *  
	 * @param radius float 半径
	 */
	public void setRadius(float radius){
		circle.setRadius(radius);
	}
	/**  
	 * 设置 circle 可见性  
	 *  
	 * @param isVisible boolean 
	 */
	public void setVisible(boolean isVisible){
		circle.setVisible(isVisible);
	}

}
