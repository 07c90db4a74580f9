/*
 * Wraps a TextDelegate for a text label on the map. Most methods call the delegate inside a try
 * that catches any Throwable, prints it and returns a fallback of 0, an empty string, null or
 * false. getObject, hashCode, getRotation, getZIndex, setRotation and setObject call the delegate
 * directly, so their exceptions reach the caller. The style constants are distinct powers of two
 * that can be OR-ed into one mask; e.g. STYLE_BOLD | STYLE_UNDERLINE is 5.
 */
package com.amap.api.maps.model;

import android.graphics.Typeface;

import com.autonavi.amap.mapcore.remote.TextDelegate;

/**
 *在地图上的一个文本对象。  
*/
public final class  Text{
	
    /**
     * Each style is one bit; e.g. 1 | 2 | 32 = 35 means bold, italic and shadow.
     */
    public static final int STYLE_BOLD = 1;
    public static final int STYLE_ITALIC = 2;
	public static final int STYLE_UNDERLINE = 4;
    public static final int STYLE_STRIKETHROUGH = 8;
    public static final int STYLE_OUTLINE = 16;
    public static final int STYLE_SHADOW = 32;
	
	/**
	 * Only destroy checks this for null; the other methods rely on the delegate being set.
	 */
	private TextDelegate textImpl;
	public Text(TextDelegate textImpl){
		this.textImpl = textImpl;
	}
	/**  
	 * 销毁文本对象。参见{@link #remove()}接口。  
	 */
	public void destroy(){
		try{
			// A null delegate makes destroy do nothing.
			if(textImpl!=null){
				textImpl.destroy();
			}
		}catch(Throwable e){
			e.printStackTrace();
		}
	}
	/**  
	 * 设置文字颜色。  
	 *
	 * @return 无返回值。
	 */
	public void setFontColor(int color){
		try{
			textImpl.setFontColor(color);
		}catch(Throwable e){
			e.printStackTrace();
		}
	}
	/**  
	 * 设置文字的背景颜色。  
	 *
	 * @return 无返回值。
	 */
	public void setBackgroundColor(int color){
		try{
			textImpl.setBackgroundColor(color);
		}catch(Throwable e){
			e.printStackTrace();
		}
	}
	/**  
	 * 获取文本背景颜色。  
	 *
	 * @return 返回文本背景颜色。
	 */
	public int getBackgroundColor(){
		try{
			return textImpl.getBackgroundColor();
		}catch(Throwable e){
			e.printStackTrace();
		}
    	// A failure returns 0, the same as a real color value of 0.
    	return 0;
	}
	/**  
	 * 获取文字颜色。  
	 *
	 * @return 返回文字颜色。
	 */
	public int getFontColor(){
		try{
			return textImpl.getFontColor();
		}catch(Throwable e){
			e.printStackTrace();
		}
    	return 0;
	}

	/**  
	 * 判断两个文本对象是相等，具有相同的ID。 
	 *
	 * @param obj 要用于判断的TextOverlay
	 * @return 两个Text对象是否相等。
	 */
	public boolean equals(Object obj){
		// Equality is decided by the delegate's isSameMarker. A non-Text, null, or a delegate
		// failure gives false.
		try{
			if(obj instanceof Text){
				Text text = (Text)obj;
				return textImpl.isSameMarker(text.textImpl);
			}else{
				return false;
			}
		}catch(Throwable e){
			e.printStackTrace();
		}
    	return false;
	}

	/**  
	 * 获取文字大小。  
	 *
	 * @return 返回文字大小。
	 */
	public int getFontSize(){
		try{
			return textImpl.getFontSize();
		}catch(Throwable e){
			e.printStackTrace();
		}
    	return 0;
	}
	/**  
	 * 获取文本的id。  
	 *
	 * @return 返回文本的id。
	 */
	public String getId(){
		try{
			return textImpl.getId();
		}catch(Throwable e){
			e.printStackTrace();
		}
    	// On failure an empty id is returned.
    	return "";
	}
	/**  
	 * 获取object对象。  
	 *
	 * @return 返回object对象。
	 */
	public Object getObject(){
		// There is no try, so a delegate exception reaches the caller.
		return textImpl.getObject();
	}
	/**  
	 * 获取文本对象的哈希值。  
	 *
	 * @return 返回文本对象的哈希值。
	 */
	public int hashCode(){
    	// Called without a try, unlike equals, so a delegate exception escapes here.
    	return textImpl.hashCode();
	}
	/**  
	 * 获取文本的坐标点。  
	 *
	 * @return 返回文本的坐标点。
	 */
	public LatLng getPosition(){
		try{
			return textImpl.getPosition();
		}catch(Throwable e){
			e.printStackTrace();
		}
    	// On failure null is returned, so callers must check the position.
    	return null;
	}
	/**  
	 * 获取旋转角度。  
	 *
	 * @return 返回旋转角度。
	 */
	public float getRotation(){
		// Reads the delegate's rotate angle directly, without a fallback.
		return textImpl.getRotateAngle();
	}
	/**  
	 * 获取文本的内容。  
	 *
	 * @return 返回文本的内容。
	 */
	public String getText(){
		try{
			return textImpl.getText();
		}catch(Throwable e){
			e.printStackTrace();
		}
    	// On failure an empty string is returned, the same as empty text.
    	return "";
	}
	/**  
	 * 获取字体样式。  
	 *
	 * @return 返回字体样式。
	 */
	public Typeface getTypeface(){
		try{
			return textImpl.getTypeface();
		}catch(Throwable e){
			e.printStackTrace();
		}
    	// On failure null is returned.
    	return null;
	}
	/**  
	 * 获取当前文本对象的z标尺。  
	 *
	 * @return 返回z标尺。
	 */
	public float getZIndex(){
		return textImpl.getZIndex();
	}
	/**  
	 * 获取当前文本对象的可见性。  
	 *
	 * @return 返回当前文字的可见性，true为可见；false为不可见。
	 */
	public boolean isVisible(){
		try{
			return textImpl.isVisible();
		}catch(Throwable e){
			e.printStackTrace();
		}
    	// Failure reads as hidden.
    	return false;
	}
	/**  
	 * 从地图上移除此文本。  
	 *
	 * @return 无返回值。
	 */
	public void remove(){
		try{
			textImpl.remove();
		}catch(Throwable e){
			e.printStackTrace();
		}
	}
	/**  
	 * 获取文字描边颜色。  
	 *
	 * @return 返回对应描边色。
	 */
	public int getStrokeColor(){
		try{
			return textImpl.getStrokeColor();
		}catch(Throwable e){
			e.printStackTrace();
		}
    	return 0;
	}
	/**  
	 * 获取文字描边宽度。
	 *
	 * @return 返回描边宽度。
	 */
	public int getStrokeWidth(){
		try{
			return textImpl.getStrokeWidth();
		}catch(Throwable e){
			e.printStackTrace();
		}
    	return 0;
	}
	/**  
	 * 设置文本的坐标点。  
	 *
	 * @return 无返回值。
	 */
	public void setPosition(LatLng latLng){
		try{
			textImpl.setPosition(latLng);
		}catch(Throwable e){
			e.printStackTrace();
		}
	}
	/**  
	 * 设置顺时针旋转的角度。  
	 *
	 * @return 无返回值。
	 */
	public void setRotation(float rotation){
		// Forwards to setRotateAngle without a try.
		textImpl.setRotateAngle(rotation);
	}
	/**  
	 * 设置文本内容。  
	 *
	 * @return 无返回值。
	 */
	public void setText(String text){
		try{
			textImpl.setText(text);
		}catch(Throwable e){
			e.printStackTrace();
		}
	}
	/**  
	 * 设置文字的对齐方式，可按位组合。  
	 *
	 * @param align 对齐方式
	 */
	public void setAlignment(int align){
		try{
			textImpl.setAlignment(align);
		}catch(Throwable e){
			e.printStackTrace();
		}
	}
	/**  
	 * 设置文字的字体样式。  
	 *
	 * @return 无返回值。
	 */
	public void setTypeface(Typeface typeface){
		try{
			textImpl.setTypeface(typeface);
		}catch(Throwable e){
			e.printStackTrace();
		}
	}
	/**  
	 * 字体描边，对 strokeColor, strokeWidth设置。  
	 *
	 * @param strokeColor 文本描边的颜色
	 * @param strokeWidth 文本的宽度。
	 * @return 无返回值。
	 */
	public void setPadding(int strokeColor,int strokeWidth){
		// Forwards both values to the delegate's setStroke; no separate padding value is set here.
		try{
			textImpl.setStroke(strokeColor,strokeWidth);
		}catch(Throwable e){
			e.printStackTrace();
		}
	}

	/**  
	 * 设置当前文本对象的可见性。  
	 *
	 * @param visible 文字可见性，true为可见；false为不可见。
	 * @return 无返回值。
	 */
	public void setVisible(boolean visible){
		try{
			textImpl.setVisible(visible);
		}catch(Throwable e){
			e.printStackTrace();
		}
	}
	/**  
	 * 设置object对象。  
	 *
	 * @return 无返回值。
	 */
	public void setObject(Object obj){
		// Stored through the delegate without a try.
		textImpl.setObject(obj);
	}
	/**  
	 * 设置当前文本对象的z标尺。  
	 *
	 * @param zIndex 设置z标尺。
	 * @return 无返回值。
	 */
	public void setZIndex(float zIndex){
		try{
			textImpl.setZIndex(zIndex);
		}catch(Throwable e){
			e.printStackTrace();
		}
	}
	
}
