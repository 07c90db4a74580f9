/*
 * Builds a reusable dialog body as a frame layout that callers fill through chained setters, each
 * returning the same instance. Clicks on the three text buttons then reach whatever listeners were
 * stored. The view fields start null and are bound by the subclass after inflation, so every
 * setter needs that binding first; calling one earlier throws a NullPointerException. Title and
 * message share one divider, and whichever of the two setters runs last decides whether the
 * divider shows.
 */
package com.alreno.shopingmall.ui.common;

import android.content.Context;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import com.orhanobut.logger.Logger;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.v_dialog)
public class CommonDialog extends FrameLayout{

    @ViewById(R.id.tv_title)
    TextView titleView;

    @ViewById(R.id.tv_message)
    TextView messageView;

    @ViewById(R.id.tv_left)
    TextView leftButton;

    @ViewById(R.id.tv_right)
    TextView rightButton;

    @ViewById(R.id.tv_center)
    TextView centerButton;

    @ViewById(R.id.customView)
    LinearLayout customContainer;

    @ViewById(R.id.innerSpace)
    View dividerView;


    /**
     * Each listener is held until its button is clicked; null means a click on that button does
     * nothing.
     */
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    private View.OnClickListener centerListener;


    public CommonDialog(Context context) {
        super(context);
    }

    /**
     * An empty or null title hides both the title and the shared divider; otherwise both are shown
     * and the text is set. Example: setTitle("") followed by setMessage("Hi") leaves the divider
     * visible.
     */
    public CommonDialog setTitle(String title) {
        if(TextUtils.isEmpty(title)){
            titleView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        return this;
    }

    public CommonDialog setTitle(@StringRes int title) {
        // Resource id 0 is treated as no title, so the title is hidden instead of looking up a
        // string.
        if(title == 0){
            return setTitle(null);
        }
        return setTitle(getResources().getString(title));
    }

    public CommonDialog setMessage(String message){
        if(TextUtils.isEmpty(message)){
            messageView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }
        return this;
    }

    public CommonDialog setMessage(@StringRes int message){
        if(message == 0){
            return setMessage((String)null);
        }
        return setMessage(getResources().getString(message));
    }

    /**
     * Sets the label and replaces any earlier listener; the button's visibility is left as it is,
     * so pair this with setLeftVisible when needed.
     */
    public CommonDialog setLeftButton(String title, View.OnClickListener l){
        leftButton.setText(title);
        leftListener = l;
        return this;
    }

    /**
     * The id must name an existing string; unlike the title and message overloads, zero gets no
     * special handling here.
     */
    public CommonDialog setLeftButton(@StringRes int title, View.OnClickListener l){
        return setLeftButton(getResources().getString(title), l);
    }

    public CommonDialog setRightButton(String title, View.OnClickListener l){
        rightButton.setText(title);
        rightListener = l;
        return this;
    }

    public CommonDialog setRightButton(@StringRes int title, View.OnClickListener l){
        return setRightButton(getResources().getString(title), l);
    }


    public CommonDialog setCenterButton(String title, View.OnClickListener l){
        centerButton.setText(title);
        centerListener = l;
        return this;
    }

    public CommonDialog setCenterButton(@StringRes int title, View.OnClickListener l){
        return setCenterButton(getResources().getString(title), l);
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden button also gives up its layout space.
     */
    public CommonDialog setLeftVisible(boolean show){
        leftButton.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public CommonDialog setRightVisible(boolean show){
        rightButton.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public CommonDialog setCenterVisible(boolean show){
        centerButton.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Clearing the container before adding means repeated calls keep only the latest view, and v
     * must not already have a parent. The container is shown here and nothing in this class hides
     * it again.
     */
    public CommonDialog setCustomView(View v){
        customContainer.removeAllViews();
        customContainer.addView(v);
        customContainer.setVisibility(View.VISIBLE);
        return this;
    }



    /**
     * Hands the button itself to the listener, so one listener shared by several buttons can tell
     * them apart by view.
     */
    @Click(R.id.tv_left)
    void onLeftClick(){
        if(leftListener != null){
            leftListener.onClick(leftButton);
        }
    }

    @Click(R.id.tv_right)
    void onRightClick(){
        Logger.d("right");
        if(rightListener != null){
            rightListener.onClick(rightButton);
        }
    }

    @Click(R.id.tv_center)
    void onCenterClick(){
        if(centerListener != null){
            centerListener.onClick(centerButton);
        }
    }
}
