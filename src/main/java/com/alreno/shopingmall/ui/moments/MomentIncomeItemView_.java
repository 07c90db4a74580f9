package com.alreno.shopingmall.ui.moments;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.alreno.shopingmall.R;

/**
 * Inflates the row layout and binds the views and the gift names.
 */
public final class MomentIncomeItemView_ extends MomentIncomeItemView
    implements k.a.b.d.a_2, k.a.b.d.b_2 {

    private boolean viewsInjected = false;
    private final k.a.b.d.c_2 notifier = new k.a.b.d.c_2();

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
     * Runs onFinishInflate itself, so a row created in code is inflated and bound on return.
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

    private void injectViews() {
        k.a.b.d.c_2 previousNotifier = k.a.b.d.c_2.a(notifier);
        Resources resources_ = getContext().getResources();

        k.a.b.d.c_2.a((k.a.b.d.b_2) this);

        // Loaded in the constructor, before bind can index into it.
        giftNames = resources_.getStringArray(R.array.gifts);

        k.a.b.d.c_2.a(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // The flag stops the layout being added twice when onFinishInflate runs again.
        if (!viewsInjected) {
            viewsInjected = true;
            inflate(getContext(), R.layout.view_moment_inconme_item, this);
            notifier.a((k.a.b.d.a_2) this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T a(int id) {
        return findViewById(id);
    }

    @Override
    public void a(k.a.b.d.a_2 finder) {
        // No listeners are attached, so the row is display only.
        idText = (TextView) finder.a(R.id.incomeId);
        nickText = (TextView) finder.a(R.id.nick);
        valueText = (TextView) finder.a(R.id.value);
        timeText = (TextView) finder.a(R.id.time);
        contentText = (TextView) finder.a(R.id.content);
    }

}
