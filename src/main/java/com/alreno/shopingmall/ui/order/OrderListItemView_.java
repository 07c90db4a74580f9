/*
 * Extends OrderListItemView to inflate view_order_list_item into itself the first time
 * onFinishInflate runs. It then binds the order number, status, goods container, price, action
 * view and both buttons, and attaches click listeners to the buttons. Each constructor registers
 * the view as a listener on its own holder notifier. The build factories call onFinishInflate at
 * once, because a view created in code does not get that callback from a layout inflater.
 */
package com.alreno.shopingmall.ui.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.alreno.shopingmall.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderListItemView_ extends OrderListItemView implements HasViews, OnViewChangedListener {
   /**
    * Guards against inflating the child layout twice if onFinishInflate is called both by build
    * and by the framework.
    */
   private boolean inflated;
   private final OnViewChangedNotifier holder;

   public OrderListItemView_(Context context) {
      super(context);
      this.inflated = false;
      this.holder = new OnViewChangedNotifier();
      this.initInjection();
   }

   public static OrderListItemView build(Context context) {
      OrderListItemView_ view = new OrderListItemView_(context);
      // A view created with new never receives onFinishInflate from an inflater, so calling it
      // here is what inflates the children and binds the fields.
      view.onFinishInflate();
      return view;
   }

   private void initInjection() {
      // The current notifier is swapped to holder only for the registration and then restored, so
      // this view's listener is tied to its own notifier and no other.
      OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(this.holder);
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      OnViewChangedNotifier.replaceNotifier(previousInjector);
   }

   @Override
   public void onFinishInflate() {
      if (!this.inflated) {
         this.inflated = true;
         LinearLayout.inflate(this.getContext(), R.layout.view_order_list_item, this);
         // Notifying after inflation lets onViewChanged find the children that were just added; on
         // later calls it is skipped because inflated is already true.
         this.holder.notifyViewChanged(this);
      }

      super.onFinishInflate();
   }

   @Override
   public <T extends View> T internalFindViewById(int vid) {
      return this.findViewById(vid);
   }

   public static OrderListItemView build(Context context, AttributeSet attrs) {
      OrderListItemView_ view = new OrderListItemView_(context, attrs);
      view.onFinishInflate();
      return view;
   }

   public OrderListItemView_(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.inflated = false;
      this.holder = new OnViewChangedNotifier();
      this.initInjection();
   }

   @Override
   public void onViewChanged(HasViews hasViews) {
      this.orderNumberView = hasViews.internalFindViewById(R.id.orderNumber);
      this.orderStatusView = hasViews.internalFindViewById(R.id.orderStatus);
      this.goodsContainer = hasViews.internalFindViewById(R.id.goodsContainer);
      this.countPriceView = hasViews.internalFindViewById(R.id.orderCountPrice);
      this.actionView = hasViews.internalFindViewById(R.id.orderAction);
      this.leftButton = hasViews.internalFindViewById(R.id.buttonLeft);
      this.rightButton = hasViews.internalFindViewById(R.id.buttonRight);
      // A click listener is attached only when the inflated layout actually contains that button.
      if (this.leftButton != null) {
         this.leftButton.setOnClickListener(new OrderListItemLeftButtonClickListener(this));
      }

      if (this.rightButton != null) {
         this.rightButton.setOnClickListener(new OrderListItemRightButtonClickListener(this));
      }

   }
}
