/*
 * Inflates the dialog layout into itself, binds the view fields and attaches click listeners that
 * call back into the dialog's handlers. The build method is the entry point. The constructor
 * registers this instance for view-change notice, then the explicit onFinishInflate call inflates
 * once and triggers onViewChanged, which fills the fields. Constructing the dialog without running
 * onFinishInflate leaves the view fields null.
 */
package com.alreno.shopingmall.ui.common;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommonDialog_
    extends CommonDialog
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewHolder = new OnViewChangedNotifier();

    /**
     * Set before inflating so that repeated onFinishInflate calls add the layout only once, while
     * super.onFinishInflate still runs every time.
     */
    private boolean inflated = false;

    public CommonDialog_(Context context) {
        super(context);
        injectViews();
    }

    public static CommonDialog build(Context context) {
        CommonDialog_ instance = new CommonDialog_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void injectViews() {
        // Swaps in this instance's own notifier just long enough to register this as its listener,
        // then restores the previous notifier so other views are unaffected.
        OnViewChangedNotifier beforeInjectViewHolder = OnViewChangedNotifier.replaceNotifier(viewHolder);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(beforeInjectViewHolder);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.v_dialog, this);
            viewHolder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T)(findViewById(id)));
    }

    @Override
    public void onViewChanged(HasViews finder) {
        titleView = ((TextView) finder.internalFindViewById(R.id.tv_title));
        messageView = ((TextView) finder.internalFindViewById(R.id.tv_message));
        leftButton = ((TextView) finder.internalFindViewById(R.id.tv_left));
        rightButton = ((TextView) finder.internalFindViewById(R.id.tv_right));
        centerButton = ((TextView) finder.internalFindViewById(R.id.tv_center));
        customContainer = ((LinearLayout) finder.internalFindViewById(R.id.customView));
        dividerView = (finder.internalFindViewById(R.id.innerSpace));
        // Listeners are attached only to buttons the layout actually contains; a missing id leaves
        // that field null and its button unwired.
        if (leftButton!= null) {
            leftButton.setOnClickListener(new LeftClickListener(this));
        }
        if (rightButton!= null) {
            rightButton.setOnClickListener(new RightClickListener(this));
        }
        if (centerButton!= null) {
            centerButton.setOnClickListener(new CenterClickListener(this));
        }
    }

}
