/*
 * Extends ExtensionOrderItemView so that it inflates view_extension_order_item into itself and
 * assigns its four TextViews. Each constructor registers the view on its own notifier.
 * onFinishInflate inflates the layout once and fires that notifier, which calls onViewChanged to
 * look the TextViews up by id. The static build methods construct an instance and call
 * onFinishInflate directly, so a view made in code is ready for bind before it is returned.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;

public final class ExtensionOrderItemView_
    extends ExtensionOrderItemView
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Guards onFinishInflate so the layout is inflated only once, even if both build and a layout
     * inflater call it.
     */
    private boolean initialized_ = false;
    private final org.androidannotations.api.view.OnViewChangedNotifier injector_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    public ExtensionOrderItemView_(Context context) {
        super(context);
        registerInjectors();
    }

    public static ExtensionOrderItemView build(Context context) {
        ExtensionOrderItemView_ instance = new ExtensionOrderItemView_(context);
        // Views created in code get no onFinishInflate from an inflater, so it is called here to
        // inflate and bind the children.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!initialized_) {
            initialized_ = true;
            // Passing this as the root adds the layout's views as children of this LinearLayout.
            inflate(getContext(), R.layout.view_extension_order_item, this);
            injector_.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
        }
        super.onFinishInflate();
    }

    private void registerInjectors() {
        // The current static notifier is swapped for this view's injector_ just long enough to
        // register the listener on it, then restored so no other view is affected.
        org.androidannotations.api.view.OnViewChangedNotifier lastViewInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.injector_);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(((org.androidannotations.api.view.OnViewChangedListener) this));
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(lastViewInjector);
    }

    public ExtensionOrderItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerInjectors();
    }

    @Override
    @SuppressWarnings("unchecked")
    public < T extends View >T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static ExtensionOrderItemView build(Context context, AttributeSet attrs) {
        ExtensionOrderItemView_ instance = new ExtensionOrderItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public ExtensionOrderItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerInjectors();
    }

    public static ExtensionOrderItemView build(Context context, AttributeSet attrs, int defStyleAttr) {
        ExtensionOrderItemView_ instance = new ExtensionOrderItemView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public ExtensionOrderItemView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        registerInjectors();
    }

    public static ExtensionOrderItemView build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        ExtensionOrderItemView_ instance = new ExtensionOrderItemView_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // Field names differ from the layout ids; for example, orderNumberView is found under
        // R.id.orderNumber. An id missing from the layout leaves the field null.
        ExtensionOrderItemView_.this.orderNumberView = ((TextView) finder.internalFindViewById(R.id.orderNumber));
        ExtensionOrderItemView_.this.commissionView = ((TextView) finder.internalFindViewById(R.id.orderCommission));
        ExtensionOrderItemView_.this.timeView = ((TextView) finder.internalFindViewById(R.id.orderTime));
        ExtensionOrderItemView_.this.statusView = ((TextView) finder.internalFindViewById(R.id.orderStatus));
    }

}
