/*
 * Inflates and binds the item row. Each build method constructs an instance and calls
 * onFinishInflate itself, which inflates view_choose_location_item into the view once. It then
 * fires the view-change notifier so onViewChanged can look up the check mark, name and address
 * views. A view constructed in code never gets onFinishInflate from an XML inflater, so without
 * this the bind methods would meet null fields.
 */
package com.alreno.shopingmall.ui.moments.location;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChooseLocationItemView_
  extends ChooseLocationItemView
  implements HasViews, OnViewChangedListener
{

  /**
   * Makes repeat onFinishInflate calls skip inflating and binding, so the row's children are added
   * only once.
   */
  private boolean inflated_ = false;
  private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

  public ChooseLocationItemView_(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initInjection();
  }

  /**
   * ChooseLocationActivity uses this for its header rows; the returned view is already inflated
   * and bound.
   */
  public static ChooseLocationItemView build(Context context) {
    ChooseLocationItemView_ instance = new ChooseLocationItemView_(context);
    instance.onFinishInflate();
    return instance;
  }

  public static ChooseLocationItemView build(Context context, AttributeSet attrs) {
    ChooseLocationItemView_ instance = new ChooseLocationItemView_(context, attrs);
    instance.onFinishInflate();
    return instance;
  }

  public static ChooseLocationItemView build(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    ChooseLocationItemView_ instance = new ChooseLocationItemView_(context, attrs, defStyle, defStyleRes);
    instance.onFinishInflate();
    return instance;
  }

  public static ChooseLocationItemView build(Context context, AttributeSet attrs, int defStyle) {
    ChooseLocationItemView_ instance = new ChooseLocationItemView_(context, attrs, defStyle);
    instance.onFinishInflate();
    return instance;
  }

  private void initInjection() {
      // Swaps in this view's notifier just long enough to register the listener, then restores the
      // previous one so the enclosing screen's binding is not affected.
      OnViewChangedNotifier previousViewInjectionHelper = OnViewChangedNotifier.replaceNotifier(injectionHelper);
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      OnViewChangedNotifier.replaceNotifier(previousViewInjectionHelper);
  }

  public ChooseLocationItemView_(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    super(context, attrs, defStyle, defStyleRes);
    initInjection();
  }

  public ChooseLocationItemView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    initInjection();
  }

  public ChooseLocationItemView_(Context context) {
    super(context);
    initInjection();
  }

  @Override
  public void onFinishInflate() {
    if (!inflated_) {
      inflated_ = true;
      // Inflates with this view as parent, so the row's children are attached before the lookup
      // that follows.
      inflate(getContext(), R.layout.view_choose_location_item, this);
      injectionHelper.notifyViewChanged(((HasViews) this));
    }
    super.onFinishInflate();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return ((T) findViewById(id));
  }

  @Override
  public void onViewChanged(HasViews field) {
    checkedView = ((ImageView) field.internalFindViewById(R.id.checked));
    nameView = ((TextView) field.internalFindViewById(R.id.name));
    addressView = ((TextView) field.internalFindViewById(R.id.address));
  }

}
