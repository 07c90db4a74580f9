/*
 * Subclass that inflates view_moment_gift_item into the view and binds the image, name and price
 * fields. Construction registers the view on its own notifier. onFinishInflate inflates once and
 * fires it, which runs onViewChanged and then afterViews. The build methods construct an instance
 * and finish its inflation at once, and MomentGiftView creates its tiles this way.
 */
package com.alreno.shopingmall.ui.moments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MomentGiftItemView_
    extends MomentGiftItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps the layout from being inflated twice when build has already called onFinishInflate and
     * the framework calls it again.
     */
    private boolean initialized = false;
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    public MomentGiftItemView_(Context context) {
        super(context);
        initBinder();
    }

    public MomentGiftItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinder();
    }

    public MomentGiftItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBinder();
    }

    public MomentGiftItemView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBinder();
    }
    
    @Override
    public void onViewChanged(HasViews finder) {
        // The field giftImage is bound to the layout id giftImg, while the other two fields use
        // ids that match their names.
        giftImage = ((ImageView) finder.internalFindViewById(R.id.giftImg));
        giftName = ((TextView) finder.internalFindViewById(R.id.giftName));
        giftPrice = ((TextView) finder.internalFindViewById(R.id.giftPrice));
        afterViews();
    }

    private void initBinder() {
        // The notifier is swapped in only for the registration and the previous one is restored,
        // so other views under construction keep their own notifiers.
        OnViewChangedNotifier viewBinder = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(viewBinder);
    }

    @Override
    public void onFinishInflate() {
        if (!initialized) {
            initialized = true;
            inflate(getContext(), R.layout.view_moment_gift_item, this);
            // Firing the notifier right after inflation assigns the fields before anyone can call
            // bindGift.
            viewBinder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lets the notifier look up children through the ordinary findViewById.
        return findViewById(id);
    }

    public static MomentGiftItemView build(Context context, AttributeSet attrs, int defStyle) {
        MomentGiftItemView_ view_ = new MomentGiftItemView_(context, attrs, defStyle);
        // A tile that never went through onFinishInflate would have null fields, and bindGift
        // would then fail.
        view_.onFinishInflate();
        return view_;
    }

    public static MomentGiftItemView build(Context context, AttributeSet attrs) {
        MomentGiftItemView_ view_ = new MomentGiftItemView_(context, attrs);
        view_.onFinishInflate();
        return view_;
    }

    public static MomentGiftItemView build(Context context) {
        MomentGiftItemView_ view_ = new MomentGiftItemView_(context);
        view_.onFinishInflate();
        return view_;
    }

    public static MomentGiftItemView build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        MomentGiftItemView_ view_ = new MomentGiftItemView_(context, attrs, defStyleAttr, defStyleRes);
        view_.onFinishInflate();
        return view_;
    }

}
