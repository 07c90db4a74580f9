/*
 * Subclass that inflates the grid-cell layout into itself and finds its views. Each constructor
 * only registers the instance as a listener on its own notifier. The layout is inflated once, in
 * onFinishInflate, which then fires onViewChanged to assign thumbImage and goodsName and attach
 * the more button's listener. The static create and build factories call onFinishInflate
 * themselves, because a view made in code is not inflated from XML and the framework would not
 * call it.
 */
package com.alreno.shopingmall.ui.integral;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.shopingmall.R;

public final class IntegralGoodsGridItemView_ extends IntegralGoodsGridItemView implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

  /**
   * Prevents a second inflate when onFinishInflate runs both from a factory and from the
   * framework.
   */
  private boolean inflated = false;
  private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

  public IntegralGoodsGridItemView_(Context context) {
    super(context);
    injectViews();
  }

  /**
   * Returns a fully inflated cell with its views found, ready for bind.
   */
  public static IntegralGoodsGridItemView create(Context context) {
    IntegralGoodsGridItemView_ instance = new IntegralGoodsGridItemView_(context);
    instance.onFinishInflate();
    return instance;
  }
  
  public IntegralGoodsGridItemView_(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    injectViews();
  }
  
  private void injectViews() {
    // Swaps in this instance's notifier so the registration lands on it, then puts the previous
    // notifier back.
    org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true ;
      inflate(getContext(), R.layout.view_integral_goods_grid_item, this);
      onViewChangedNotifier .notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }
    // The base onFinishInflate runs every time, whether or not this call did the inflation.
    super .onFinishInflate();
  }
  
  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }
  
  public static IntegralGoodsGridItemView build(Context context, AttributeSet attrs) {
    IntegralGoodsGridItemView_ instance = new IntegralGoodsGridItemView_(context, attrs);
    instance.onFinishInflate();
    return instance;
  }
  
  public IntegralGoodsGridItemView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    injectViews();
  }
  
  public static IntegralGoodsGridItemView create(Context context, AttributeSet attrs, int defStyle) {
    IntegralGoodsGridItemView_ instance = new IntegralGoodsGridItemView_(context, attrs, defStyle);
    instance.onFinishInflate();
    return instance;
  }
  
  public static IntegralGoodsGridItemView create(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    IntegralGoodsGridItemView_ instance = new IntegralGoodsGridItemView_(context, attrs, defStyle, defStyleRes);
    instance.onFinishInflate();
    return instance;
  }
  
  public IntegralGoodsGridItemView_(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    super(context, attrs, defStyle, defStyleRes);
    injectViews();
  }

  /**
   * Called once the layout has been inflated; thumbImage and goodsName must be set here before
   * bind can use them.
   */
  @Override  public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
    thumbImage = ((ImageView) finder.internalFindViewById(R.id.thumbImage));
    goodsName = ((TextView) finder.internalFindViewById(R.id.goodsName));

    View moreBtn = (View) finder.internalFindViewById(R.id.moreBtn);
    // Only attaches the listener if the layout contains moreBtn.
    if( moreBtn != null) {
      //'更多' 点击事件
      moreBtn.setOnClickListener(new GridItemClickListener(this));
    }



  }
}
