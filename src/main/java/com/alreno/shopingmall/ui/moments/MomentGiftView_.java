/*
 * Subclass that builds MomentGiftView: it inflates view_moment_gift, binds the gift container,
 * attaches a listener to each of the six fixed gift views and then runs afterViews, which loads
 * the cached gifts. It also does the threading that the base annotations ask for. payWithAlipay
 * goes to the BackgroundExecutor of AndroidAnnotations and onPayResult goes to its
 * UiThreadExecutor, and each hands back to the base implementation through saveGift or
 * displayGift. As in the other views here, construction registers the notifier, and
 * onFinishInflate inflates once and fires it.
 */
package com.alreno.shopingmall.ui.moments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.PayResult;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MomentGiftView_
    extends MomentGiftView
    implements HasViews, OnViewChangedListener
{

    /**
     * Prevents a second inflation when build has already run onFinishInflate and the framework
     * calls it again.
     */
    private boolean initialized = false;
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    public MomentGiftView_(Context context) {
        super(context);
        initBinder();
    }

    public MomentGiftView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinder();
    }

    public MomentGiftView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBinder();
    }

    public MomentGiftView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBinder();
    }
    
    @Override
    public void onViewChanged(HasViews finder) {
        // giftContainer is bound to the layout id container, which loadGifts fills with tiles.
        giftContainer = ((LinearLayout) finder.internalFindViewById(R.id.container));
        View view_gift01 = finder.internalFindViewById(R.id.gift01);
        View view_gift02 = finder.internalFindViewById(R.id.gift02);
        View view_gift03 = finder.internalFindViewById(R.id.gift03);
        View view_gift04 = finder.internalFindViewById(R.id.gift04);
        View view_gift05 = finder.internalFindViewById(R.id.gift05);
        View view_gift06 = finder.internalFindViewById(R.id.gift06);
        // Each of the six gift views gets its listener only if it exists in the layout, so a
        // layout without some of them is still accepted.
        if (view_gift01 != null) {
            view_gift01.setOnClickListener(new FlowerGiftClickListener(this));
        }
        if (view_gift02 != null) {
            view_gift02.setOnClickListener(new CoffeeGiftClickListener(this));
        }
        if (view_gift03 != null) {
            view_gift03.setOnClickListener(new CakeGiftClickListener(this));
        }
        if (view_gift04 != null) {
            view_gift04.setOnClickListener(new ChampagneGiftClickListener(this));
        }
        if (view_gift05 != null) {
            view_gift05.setOnClickListener(new SportsCarGiftClickListener(this));
        }
        if (view_gift06 != null) {
            view_gift06.setOnClickListener(new RocketGiftClickListener(this));
        }
        // afterViews fills giftContainer, so it has to run after the lookups above.
        afterViews();
    }

    private void initBinder() {
        // The swap makes the registration land on this view's own notifier, and the previous
        // current notifier is restored right after.
        OnViewChangedNotifier viewBinder = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(viewBinder);
    }

    @Override
    public void onFinishInflate() {
        if (!initialized) {
            initialized = true;
            inflate(getContext(), R.layout.view_moment_gift, this);
            viewBinder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Gives the notifier access to the children through the ordinary findViewById.
        return findViewById(id);
    }

    public static MomentGiftView build(Context context, AttributeSet attrs, int defStyle) {
        MomentGiftView_ view_ = new MomentGiftView_(context, attrs, defStyle);
        view_.onFinishInflate();
        return view_;
    }

    public static MomentGiftView build(Context context, AttributeSet attrs) {
        MomentGiftView_ view_ = new MomentGiftView_(context, attrs);
        view_.onFinishInflate();
        return view_;
    }

    public static MomentGiftView build(Context context) {
        MomentGiftView_ view_ = new MomentGiftView_(context);
        view_.onFinishInflate();
        return view_;
    }

    public static MomentGiftView build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        MomentGiftView_ view_ = new MomentGiftView_(context, attrs, defStyleAttr, defStyleRes);
        view_.onFinishInflate();
        return view_;
    }

    @Override
    void payWithAlipay(String orderInfo) {
        // Queues the payment instead of running it, so the calling thread returns at once while
        // the Alipay flow runs elsewhere.
        BackgroundExecutor.execute(new GiftSaveTask(this, "", 0L, "", orderInfo));
    }

    /** Runs the Alipay payment itself; GiftSaveTask calls it off the main thread. */
    void saveGift(String orderInfo) {
        // Calling super skips this class's override, which would otherwise queue the task again
        // instead of paying.
        super.payWithAlipay(orderInfo);
    }

    /** Shows the payment result; GiftDisplayRunnable calls it on the main thread. */
    void displayGift(PayResult payResult) {
        // Calling super runs the base handling; the override would only post another task.
        super.onPayResult(payResult);
    }

    @Override
    void onPayResult(PayResult payResult) {
        // The base payWithAlipay calls onPayResult from its background thread, so this override is
        // what brings the result back to the main thread, with no delay.
        UiThreadExecutor.runTask("", new GiftDisplayRunnable(this, payResult), 0L);
    }

}
