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

/**
 * Reads goodsList from the intent, binds views, wires clicks and then runs setupOrder. Start it
 * through builder(...).
 */
public final class ConfirmIntegralOrderActivity_ extends ConfirmIntegralOrderActivity
    implements k.a.b.d.a_2, k.a.b.d.b_2
{

  public final static String ARG_GOODS_LIST = "goodsList";

  private final k.a.b.d.c_2 injectionHelper = new k.a.b.d.c_2();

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

  @Override public <T extends View> T a(int id)
  {
    // Returns null for every id until setContentView has run.
    return (T) findViewById(id);
  }

  @Override public void onCreate(Bundle savedInstanceState)
  {
    // The returned value is handed back after super.onCreate, bracketing the extras load and the
    // parent's onCreate.
    k.a.b.d.c_2 previousInjector = k.a.b.d.c_2.a(injectionHelper);
    injectFromBundle(savedInstanceState);
    super.onCreate(savedInstanceState);
    k.a.b.d.c_2.a(previousInjector);
    // Runs after super.onCreate, so goodsList is loaded before binding triggers setupOrder.
    setContentView(R.layout.activity_confirm_order);
  }

  @Override public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    // Every setContentView overload binds views and ends in setupOrder. Calling it again rebuilds
    // the order and rows.
    injectionHelper.a((k.a.b.d.a_2) this);
  }

  @Override public void setContentView(View view)
  {
    super.setContentView(view);
    injectionHelper.a((k.a.b.d.a_2) this);
  }

  @Override public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    injectionHelper.a((k.a.b.d.a_2) this);
  }

  private void injectFromBundle(Bundle savedInstanceState)
  {
    k.a.b.d.c_2.a((k.a.b.d.b_2) this);
    loadGoodsFromIntent();
  }

  private void loadGoodsFromIntent()
  {
    Bundle extras_ = getIntent().getExtras();
    if (extras_ != null) {
      if (extras_.containsKey(ARG_GOODS_LIST)) {
        // goodsList stays null when extras or the key are missing. Callers must supply it, because
        // calculateTotals iterates the list.
        goodsList = (ArrayList<Goods>) (extras_.getSerializable(ARG_GOODS_LIST));
      }
    }
  }

  @Override public void setIntent(Intent newIntent)
  {
    super.setIntent(newIntent);
    // Keeps goodsList in step with a new intent. Views and totals are not rebuilt here.
    loadGoodsFromIntent();
  }

  @Override public void a(k.a.b.d.a_2 hasViews)
  {
    nameText = (TextView) hasViews.a(R.id.name);
    mobileText = (TextView) hasViews.a(R.id.mobile);
    addressText = (TextView) hasViews.a(R.id.address);
    emptyAddressText = (TextView) hasViews.a(R.id.tv_empty);
    goodsInfoLayout = (LinearLayout) hasViews.a(R.id.goodsInfo);
    orderCountPriceText = (TextView) hasViews.a(R.id.orderCountPrice);
    orderNumberText = (TextView) hasViews.a(R.id.orderNumber);
    totalPriceText = (TextView) hasViews.a(R.id.totalPrice);
    freightText = (TextView) hasViews.a(R.id.freight);
    orderDescEdit = (EditText) hasViews.a(R.id.orderDesc);
    integralLayout = hasViews.a(R.id.shippingIntegralLayout);
    freightGroup = (RadioGroup) hasViews.a(R.id.freightGroups);
    cashOnDeliveryButton = (RadioButton) hasViews.a(R.id.cashOnDelivery);
    integralButton = (RadioButton) hasViews.a(R.id.integral);
    View view_addressView = hasViews.a(R.id.addressView);
    View view_submit = hasViews.a(R.id.submit);
    // Click targets are optional in the layout, and a missing id is skipped.
    if (view_addressView != null) {
      view_addressView.setOnClickListener(new SubmitClickListener(this));
    }
    if (view_submit != null) {
      view_submit.setOnClickListener(new SecondaryClickListener(this));
    }
    // Runs last, after every field has been assigned.
    setupOrder();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      // Matches REQUEST_CODE_ADDRESS.
      case 1:
        onAddressResult(resultCode, data);
        break;
      default:
        break;
    }
  }

  public static class ConfirmIntegralOrderActivityBuilder extends k.a.b.a.a_2<ConfirmIntegralOrderActivityBuilder>
  {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public ConfirmIntegralOrderActivityBuilder(Context context)
    {
      super(context, ConfirmIntegralOrderActivity_.class);
    }

    public ConfirmIntegralOrderActivityBuilder(Fragment fragment)
    {
      // The fragment must be attached, since getActivity() is null otherwise.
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
      super.a(ARG_GOODS_LIST, (Serializable) goodsList);
      return this;
    }

    @Override
    public k.a.b.a.f_2 a(
        int requestCode)
    {
      // The support fragment is tried first, then the framework fragment, then the context. A
      // non-Activity context starts without a result, and requestCode goes unused.
      if (supportFragment != null) {
        supportFragment.startActivityForResult(b,
            requestCode);
      } else if (fragment != null) {
        fragment.startActivityForResult(b, requestCode, c);
      } else {
        if (a instanceof Activity) {
          ActivityCompat.startActivityForResult((Activity) a, b, requestCode, c);
        } else {
          a.startActivity(b, c);
        }
      }
      return new k.a.b.a.f_2(a);
    }

  }

}
