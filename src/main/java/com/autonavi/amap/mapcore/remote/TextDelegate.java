/*
 * Declares a text label placed on the map. It extends MarkerBase for position, anchor, rotation,
 * alpha and visibility, and adds the text, typeface, font size, style, colors, alignment, stroke
 * and z index.
 */
package com.autonavi.amap.mapcore.remote;

import android.graphics.Typeface;
import android.os.RemoteException;

public interface TextDelegate extends MarkerBase {

    void setTypeface(Typeface typeface) throws RemoteException;
    
    void setFontSize(int fontSize) throws RemoteException;
    
    /**
     * The style is set with a second paintFlag argument, but getFontStyle returns only one int.
     */
    void setFontStyle(int fontStyle,int paintFlag)throws RemoteException;
    
    void setBackgroundColor(int backgroundColor) throws RemoteException;
    
    void setText(String text) throws RemoteException;
    
    void setFontColor(int fontColor) throws RemoteException;
    
    String getText() throws RemoteException;

    Typeface getTypeface() throws RemoteException;

    int getFontColor() throws RemoteException;

    int getFontSize() throws RemoteException;

    int getBackgroundColor() throws RemoteException;

    int getFontStyle() throws RemoteException;

    int getTextAlign() throws RemoteException;

    void setAlignment(int align) throws RemoteException;

    /**
     * Stroke color and width are set together in one call and read back through two separate
     * getters.
     */
    void setStroke(int strokeColor, int strokeWidth) throws RemoteException;

    int getStrokeColor() throws RemoteException;

    int getStrokeWidth() throws RemoteException;

    float getZIndex();

    void setZIndex(float zIndex) throws RemoteException;
}
