/*
 * Sets up MomentIncomeItemView. The constructors load the gifts string array into giftNames and
 * register this view on its own notifier. The first onFinishInflate inflates
 * view_moment_inconme_item and fires that notifier, so onViewChanged assigns the five text fields.
 * The build methods construct the view and call onFinishInflate, so a row created in code is ready
 * for bind. No click listeners are attached.
 */
package com.alreno.shopingmall.ui.moments;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.alreno.shopingmall.R;

public final class MomentIncomeItemView_ extends MomentIncomeItemView
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Limits inflation to the first onFinishInflate call; a second inflate would append the row
     * layout to this view again.
     */
    private boolean viewsInjected = false;
    private final org.androidannotations.api.view.OnViewChangedNotifier notifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Each constructor chains to the base constructor and then loads resources; the text fields
     * stay null until onFinishInflate.
     */
    public MomentIncomeItemView_(Context context) {
        super(context);
        injectViews();
    }

    public MomentIncomeItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectViews();
    }

    public MomentIncomeItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectViews();
    }

    public MomentIncomeItemView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        injectViews();
    }

    /**
     * Each overload returns an inflated, bound instance typed as the base class, ready for bind.
     */
    public static MomentIncomeItemView build(Context context) {
        MomentIncomeItemView_ instance = new MomentIncomeItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static MomentIncomeItemView build(Context context, AttributeSet attrs) {
        MomentIncomeItemView_ instance = new MomentIncomeItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static MomentIncomeItemView build(Context context, AttributeSet attrs, int defStyleAttr) {
        MomentIncomeItemView_ instance = new MomentIncomeItemView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public static MomentIncomeItemView build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        MomentIncomeItemView_ instance = new MomentIncomeItemView_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Registers this view while its own notifier is current, loads giftNames, and then restores
     * the previous notifier so an outer object still being set up keeps its own.
     */
    private void injectViews() {
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(notifier);
        Resources resources_ = getContext().getResources();

        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);

        giftNames = resources_.getStringArray(R.array.gifts);

        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // First pass only: inflates the row into this LinearLayout and fires the notifier that
        // runs onViewChanged.
        if (!viewsInjected) {
            viewsInjected = true;
            inflate(getContext(), R.layout.view_moment_inconme_item, this);
            notifier.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * The ids differ from the field names: idText reads incomeId, nickText nick, valueText value,
     * timeText time and contentText content.
     */
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        idText = (TextView) finder.internalFindViewById(R.id.incomeId);
        nickText = (TextView) finder.internalFindViewById(R.id.nick);
        valueText = (TextView) finder.internalFindViewById(R.id.value);
        timeText = (TextView) finder.internalFindViewById(R.id.time);
        contentText = (TextView) finder.internalFindViewById(R.id.content);
    }

}
