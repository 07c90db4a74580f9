package com.alreno.shopingmall.ui.integral;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.shopingmall.R;

/**
 * Generated subclass that inflates the cell layout. Obtain instances through create or build so
 * the children exist.
 */
public final class IntegralGoodsGridItemView_ extends IntegralGoodsGridItemView implements k.a.b.d.a_2, k.a.b.d.b_2 {

  /**
   * onFinishInflate runs from the factories and also from the framework when inflated from XML.
   * This flag keeps the layout from being added twice.
   */
  private boolean inflated = false;
  private final k.a.b.d.c_2 onViewChangedNotifier = new k.a.b.d.c_2();

  public IntegralGoodsGridItemView_(Context context) {
    super(context);
    injectViews();
  }

  public static IntegralGoodsGridItemView create(Context context) {
    IntegralGoodsGridItemView_ instance = new IntegralGoodsGridItemView_(context);
    // The constructors do not inflate, so each factory calls onFinishInflate itself.
    instance.onFinishInflate();
    return instance;
  }
  
  public IntegralGoodsGridItemView_(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    injectViews();
  }
  
  private void injectViews() {
    // Registers this view under its own notifier, then restores the previous one so outer
    // injection is not affected.
    k.a.b.d.c_2 previousNotifier = k.a.b.d.c_2.a(onViewChangedNotifier);
    k.a.b.d.c_2.a((k.a.b.d.b_2) this);
    k.a.b.d.c_2.a(previousNotifier);
  }
  
  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true ;
      inflate(getContext(), R.layout.view_integral_goods_grid_item, this);
      // Lookups run only after inflation so the child views can be found.
      onViewChangedNotifier .a((k.a.b.d.a_2) this);
    }
    super .onFinishInflate();
  }
  
  @Override
  public <T extends View> T a(int id) {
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

  @Override  public void a(k.a.b.d.a_2 finder) {
    thumbImage = ((ImageView) finder.a(R.id.thumbImage));
    goodsName = ((TextView) finder.a(R.id.goodsName));

    View moreBtn = (View) finder.a(R.id.moreBtn);
    if( moreBtn != null) {
      //'更多' 点击事件
      moreBtn.setOnClickListener(new GridItemClickListener(this));
    }



  }
}
