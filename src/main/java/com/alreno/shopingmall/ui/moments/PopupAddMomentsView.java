/*
 * Popup panel whose three click handlers, onArticleClick, onPhotoClick and onVideoClick, each
 * write a debug log line and then pass the clicked view to one shared ActionListener. Because all
 * three use the same callback, the listener has to tell the actions apart by the view it receives.
 * Children and click wiring come from the PopupAddMomentsView_ subclass.
 */
package com.alreno.shopingmall.ui.moments;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.alreno.shopingmall.R;

@org.androidannotations.annotations.EViewGroup(R.layout.view_popup_add_moments)
public class PopupAddMomentsView extends LinearLayout
{
    public static interface ActionListener
    {

        public abstract void onClick(View view);
    }


    /**
     * This is null until setListener is called, and each handler checks for null, so clicks before
     * then only log.
     */
    private ActionListener listener;

    public PopupAddMomentsView(Context context)
    {
        super(context);
    }

    public PopupAddMomentsView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
    }

    public PopupAddMomentsView(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
    }

    @TargetApi(21)
    public PopupAddMomentsView(Context context, AttributeSet attributeset, int i, int j)
    {
        super(context, attributeset, i, j);
    }

    @org.androidannotations.annotations.Click
    void onArticleClick(View view)
    {
        com.orhanobut.logger.Logger.d("\u53D1\u5E03\u6587\u7AE0");
        if(listener != null)
            listener.onClick(view);
    }

    @org.androidannotations.annotations.Click
    void onPhotoClick(View view)
    {
        com.orhanobut.logger.Logger.d("\u53D1\u5E03\u7167\u7247");
        if(listener != null)
            listener.onClick(view);
    }

    @org.androidannotations.annotations.Click
    void onVideoClick(View view)
    {
        com.orhanobut.logger.Logger.d("\u53D1\u5E03\u89C6\u9891");
        if(listener != null)
            listener.onClick(view);
    }

    /**
     * Replaces any earlier listener; passing null makes the handlers log-only again.
     */
    public void setListener(ActionListener actionlistener)
    {
        listener = actionlistener;
    }
}
