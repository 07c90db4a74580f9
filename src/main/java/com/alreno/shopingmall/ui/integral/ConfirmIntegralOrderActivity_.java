/*
 * Launchable subclass of ConfirmIntegralOrderActivity that reads the goods list extra, binds view
 * fields and click handlers, and routes activity results through the AndroidAnnotations notifier
 * API. onCreate loads the extras and registers this activity as the view listener before the
 * parent's onCreate. It then calls setContentView, whose override fires onViewChanged; that binds
 * every field and finally calls setupOrder. The nested builder puts the goods list into the intent
 * under the key the activity reads and starts it from a context, a framework fragment or a support
 * fragment.
 */
package com.alreno.shopingmall.ui.integral;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Goods;

import java.io.Serializable;
import java.util.ArrayList;

public final class ConfirmIntegralOrderActivity_ extends ConfirmIntegralOrderActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

  /**
   * Extra key shared by withGoodsList and loadGoodsFromIntent.
   */
  public final static String ARG_GOODS_LIST = "goodsList";

  private final org.androidannotations.api.view.OnViewChangedNotifier injectionHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

  public static ConfirmIntegralOrderActivityBuilder builder(Context context)
  {
    return new ConfirmIntegralOrderActivityBuilder(context);
  }

  public static ConfirmIntegralOrderActivityBuilder builder(Fragment supportFragment)
  {
    return new ConfirmIntegralOrderActivityBuilder(supportFragment);
  }

  public static ConfirmIntegralOrderActivityBuilder builder(android.support.v4.app.Fragment supportFragment)
  {
    return new ConfirmIntegralOrderActivityBuilder(supportFragment);
  }

  /**
   * Searches the activity's own content view, so results are null until setContentView has run.
   */
  @Override public <T extends View> T internalFindViewById(int id)
  {
    return (T) findViewById(id);
  }

  @Override public void onCreate(Bundle savedInstanceState)
  {
    org.androidannotations.api.view.OnViewChangedNotifier previousInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injectionHelper);
    // goodsList is loaded before super.onCreate, so it is already set while the parent's onCreate
    // runs.
    injectFromBundle(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Restoring the previous notifier after super.onCreate keeps registrations made later by other
    // components out of this activity's helper.
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInjector);
    // Setting the layout here, after the parent's onCreate, triggers view binding and thus
    // setupOrder.
    setContentView(R.layout.activity_confirm_order);
  }

  @Override public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    // Each setContentView variant fires the listeners, so any later call rebinds the fields and
    // runs setupOrder again.
    injectionHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override public void setContentView(View view)
  {
    super.setContentView(view);
    injectionHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    injectionHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  private void injectFromBundle(Bundle savedInstanceState)
  {
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    loadGoodsFromIntent();
  }

  private void loadGoodsFromIntent()
  {
    Bundle extras_ = getIntent().getExtras();
    if (extras_ != null) {
      if (extras_.containsKey(ARG_GOODS_LIST)) {
        // A missing extras Bundle or key leaves goodsList unchanged.
        goodsList = (ArrayList<Goods>) (extras_.getSerializable(ARG_GOODS_LIST));
      }
    }
  }

  @Override public void setIntent(Intent newIntent)
  {
    // Replacing the intent reloads goodsList from it; the screen is not rebuilt, so the views keep
    // the earlier list until setupOrder runs again.
    super.setIntent(newIntent);
    loadGoodsFromIntent();
  }

  @Override public void onViewChanged(org.androidannotations.api.view.HasViews hasViews)
  {
    // Field names and ids differ in places, for example nameText maps to R.id.name and
    // integralLayout to R.id.shippingIntegralLayout.
    nameText = (TextView) hasViews.internalFindViewById(R.id.name);
    mobileText = (TextView) hasViews.internalFindViewById(R.id.mobile);
    addressText = (TextView) hasViews.internalFindViewById(R.id.address);
    emptyAddressText = (TextView) hasViews.internalFindViewById(R.id.tv_empty);
    goodsInfoLayout = (LinearLayout) hasViews.internalFindViewById(R.id.goodsInfo);
    orderCountPriceText = (TextView) hasViews.internalFindViewById(R.id.orderCountPrice);
    orderNumberText = (TextView) hasViews.internalFindViewById(R.id.orderNumber);
    totalPriceText = (TextView) hasViews.internalFindViewById(R.id.totalPrice);
    freightText = (TextView) hasViews.internalFindViewById(R.id.freight);
    orderDescEdit = (EditText) hasViews.internalFindViewById(R.id.orderDesc);
    integralLayout = hasViews.internalFindViewById(R.id.shippingIntegralLayout);
    freightGroup = (RadioGroup) hasViews.internalFindViewById(R.id.freightGroups);
    cashOnDeliveryButton = (RadioButton) hasViews.internalFindViewById(R.id.cashOnDelivery);
    integralButton = (RadioButton) hasViews.internalFindViewById(R.id.integral);
    View view_addressView = hasViews.internalFindViewById(R.id.addressView);
    View view_submit = hasViews.internalFindViewById(R.id.submit);
    couponText = (TextView) hasViews.internalFindViewById(R.id.coupon);
    // Each listener is attached only when its view exists in the layout.
    if (couponText != null) {
      couponText.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          chooseCoupon();
        }
      });
    }
    if (view_addressView != null) {
      view_addressView.setOnClickListener(new AddressClickListener(this));
    }
    if (view_submit != null) {
      view_submit.setOnClickListener(new SubmitClickListener(this));
    }
    // Runs last so setupOrder sees every bound field.
    setupOrder();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // The parent's handling runs first, then the result method matching the request code.
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      // Matches REQUEST_CODE_ADDRESS.
      case 1:
        onAddressResult(resultCode, data);
        break;
      // Matches REQUEST_CODE_COUPON.
      case 2:
        onCouponResult(resultCode, data);
        break;
      default:
        break;
    }
  }

  public static class ConfirmIntegralOrderActivityBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<ConfirmIntegralOrderActivityBuilder>
  {

    /**
     * The constructor used decides which of these is set; startForResult checks them in a fixed
     * order.
     */
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public ConfirmIntegralOrderActivityBuilder(Context context)
    {
      super(context, ConfirmIntegralOrderActivity_.class);
    }

    public ConfirmIntegralOrderActivityBuilder(Fragment fragment)
    {
      super(fragment.getActivity(), ConfirmIntegralOrderActivity_.class);
      this.fragment = fragment;
    }

    public ConfirmIntegralOrderActivityBuilder(android.support.v4.app.Fragment supportFragment)
    {
      super(supportFragment.getActivity(), ConfirmIntegralOrderActivity_.class);
      this.supportFragment = supportFragment;
    }

    public ConfirmIntegralOrderActivityBuilder withGoodsList(ArrayList<Goods> goodsList)
    {
      // Stored as Serializable under ARG_GOODS_LIST, which loadGoodsFromIntent reads back.
      super.extra(ARG_GOODS_LIST, (Serializable) goodsList);
      return this;
    }

    @Override
    public org.androidannotations.api.builder.PostActivityStarter startForResult(
        int requestCode)
    {
      // A support fragment takes priority, then a framework fragment, then the context; the
      // support path passes no launch options.
      if (supportFragment != null) {
        supportFragment.startActivityForResult(intent,
            requestCode);
      } else if (fragment != null) {
        fragment.startActivityForResult(intent, requestCode, lastOptions);
      } else {
        // A result can come back only when the context is an Activity; any other context starts
        // the activity with the options but no request code.
        if (context instanceof Activity) {
          ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
        } else {
          context.startActivity(intent, lastOptions);
        }
      }
      return new org.androidannotations.api.builder.PostActivityStarter(context);
    }

  }

}
