/*
 * Extends HeroListItemView so that it inflates view_hero_list_item into itself and assigns its
 * five child views. Each constructor registers the view on its private notifier. onFinishInflate
 * inflates the layout once and fires that notifier, whose onViewChanged looks the children up by
 * id. The static build methods run onFinishInflate themselves, which is how HeroListActivity's
 * adapter gets rows ready for bind.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;

public final class HeroListItemView_
    extends HeroListItemView
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate, so a second call (from build and then an inflater) neither
     * inflates twice nor rebinds.
     */
    private boolean initialized_ = false;
    private final org.androidannotations.api.view.OnViewChangedNotifier injector_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    public HeroListItemView_(Context context) {
        super(context);
        registerInjectors();
    }

    public static HeroListItemView build(Context context) {
        HeroListItemView_ instance = new HeroListItemView_(context);
        // A view made with new gets no onFinishInflate from an inflater, so build calls it to
        // inflate and wire the children.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!initialized_) {
            initialized_ = true;
            // Passing this as the root attaches the layout's views to this LinearLayout as
            // children.
            inflate(getContext(), R.layout.view_hero_list_item, this);
            injector_.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
        }
        super.onFinishInflate();
    }

    private void registerInjectors() {
        // Makes injector_ the current static notifier only while this listener is registered, then
        // puts the previous one back.
        org.androidannotations.api.view.OnViewChangedNotifier lastViewInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.injector_);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(((org.androidannotations.api.view.OnViewChangedListener) this));
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(lastViewInjector);
    }

    public HeroListItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerInjectors();
    }

    @Override
    @SuppressWarnings("unchecked")
    public < T extends View >T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static HeroListItemView build(Context context, AttributeSet attrs) {
        HeroListItemView_ instance = new HeroListItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public HeroListItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerInjectors();
    }

    public static HeroListItemView build(Context context, AttributeSet attrs, int defStyleAttr) {
        HeroListItemView_ instance = new HeroListItemView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public HeroListItemView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        registerInjectors();
    }

    public static HeroListItemView build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        HeroListItemView_ instance = new HeroListItemView_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // Ids differ from field names: rankView is R.id.ranking and championView is R.id.champion.
        // An id missing from the layout leaves the field null, and bind would then throw.
        HeroListItemView_.this.rankView = ((TextView) finder.internalFindViewById(R.id.ranking));
        HeroListItemView_.this.nickView = ((TextView) finder.internalFindViewById(R.id.nick));
        HeroListItemView_.this.commissionView = ((TextView) finder.internalFindViewById(R.id.commission));
        HeroListItemView_.this.championView = ((ImageView) finder.internalFindViewById(R.id.champion));
        HeroListItemView_.this.dividerView = ((View) finder.internalFindViewById(R.id.divider));
    }

}
