package com.alreno.shopingmall.ui.integral;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.lanmenex.devkit.viewpager.InfiniteViewPager;
import com.lanmenex.devkit.viewpager.indicator.CirclePageIndicator;

/**
 * Generated subclass that performs the injection for the annotated base. Launch this class, not
 * the base, or no views or extras are set.
 */
public final class IntegralGoodsDetailActivity_ extends IntegralGoodsDetailActivity implements k.a.b.d.a_2, k.a.b.d.b_2 {

  public final static String GOODS_ID_KEY = "goodsId";
  private final k.a.b.d.c_2 onViewChangedNotifier = new k.a.b.d.c_2();

  public static IntentBuilder builder(Context context) {
    return new IntentBuilder(context);
  }
  
  // reads the goods id passed by the launching intent
  private void injectExtras()
  {
    Bundle extras = getIntent().getExtras();
    // A missing extra leaves mGoodsId unchanged, which is 0 on a fresh instance.
    if (extras != null && extras.containsKey("goodsId")) {
      this.mGoodsId = extras.getInt("goodsId");
    }
  }

  @Override
  void onGoodsLoaded() {
    // runs the base implementation on the UI thread
    k.a.b.f_2.a("", new Runnable() {
      @Override
      public void run() {
        IntegralGoodsDetailActivity_.super.onGoodsLoaded();
      }
    }, 0L);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This notifier is swapped in only while extras are injected and the base onCreate runs, then
    // the previous one is restored. Registrations made in that window attach to this activity.
    k.a.b.d.c_2 previousNotifier = k.a.b.d.c_2.a(onViewChangedNotifier);
    injectFromBundle(savedInstanceState);
    super.onCreate(savedInstanceState);
    k.a.b.d.c_2.a(previousNotifier);
    // The layout is set after the base onCreate. View lookup and initViews therefore run after the
    // base has registered for events.
    setContentView(R.layout.activity_goods_detail);
  }
  
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_goods_detail, menu);
    return super.onCreateOptionsMenu(menu);
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    int itemId = item.getItemId();
    if (itemId == R.id.action_shopping) {
      onCartClick() ;
      return true ;
    }
    if (itemId == R.id.action_share) {
      onShareClick() ;
      return true ;
    }
    return super.onOptionsItemSelected(item);
  }
  
  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Every setContentView variant notifies again, so the fields are looked up and initViews runs
    // once more each time content is set.
    onViewChangedNotifier .a((k.a.b.d.a_2) this);
  }
  
  @Override
  public void setIntent(Intent newIntent) {
    // Only the mGoodsId field is refreshed here. No reload is started.
    super.setIntent(newIntent);
    injectExtras();
  }
  
  @Override
  public <T extends View> T a(int id) {
    return (T) findViewById(id);
  }
  
  private void injectFromBundle(Bundle savedInstanceState) {
    k.a.b.d.c_2.a((k.a.b.d.b_2) this);
    injectExtras();
  }
  
  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    onViewChangedNotifier .a((k.a.b.d.a_2) this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    onViewChangedNotifier .a((k.a.b.d.a_2) this);
  }

  public static class IntentBuilder extends k.a.b.a.a_2<IntentBuilder> {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public IntentBuilder(Context context) {
      super(context, IntegralGoodsDetailActivity_.class);
    }
    public IntentBuilder(Fragment fragment) {
      super(fragment.getActivity(), IntegralGoodsDetailActivity_.class);
      this.fragment = fragment;
    }
    public IntentBuilder(android.support.v4.app.Fragment fragment) {
      super(fragment.getActivity(), IntegralGoodsDetailActivity_.class);
      this.supportFragment = fragment;
    }

    public IntentBuilder goodsId(int goodsId) {
      super.a("goodsId", goodsId);
      return this;
    }

    @Override
      public k.a.b.a.f_2 a(int requestCode) {
          if (supportFragment != null) {
              supportFragment.startActivityForResult(b, requestCode);
          } else if (fragment != null) {
              fragment.startActivityForResult(b, requestCode, c);
          } else {
              if (a instanceof Activity) {
                  Activity baseActivity = (Activity) a;
                  ActivityCompat.startActivityForResult(baseActivity, b, requestCode, c);
              } else {
                  a.startActivity(b, c);
              }
          }
          return new k.a.b.a.f_2(a);
      }
  }
  
 
  public static IntentBuilder builder(Fragment supportFragment) {
    return new IntentBuilder(supportFragment);
  }

  public static IntentBuilder builder(android.support.v4.app.Fragment supportFragment) {
    return new IntentBuilder(supportFragment);
  }
  
  @Override  public void a(k.a.b.d.a_2 finder) {
    // A view id missing from the layout leaves its field null. Listeners are attached only to
    // views that exist.
    lineView = ((View) finder.a(R.id.line));
    buyButton = ((Button) finder.a(R.id.buy));
    gallery = ((InfiniteViewPager) finder.a(R.id.gallery));
    indicator = ((CirclePageIndicator) finder.a(R.id.indicator));
    goodsName = ((TextView) finder.a(R.id.goodsName));
    goodsPrice = ((TextView) finder.a(R.id.goodsPrice));
    marketPrice = ((TextView) finder.a(R.id.marketPrice));
    tradingCount = ((TextView) finder.a(R.id.tradingCount));
    recommendLayout = ((View) finder.a(R.id.recommendLayout));
    recommendList = ((RecyclerView) finder.a(R.id.recommendList));
    tabs = ((TabLayout) finder.a(R.id.tabs));
    container = ((FrameLayout) finder.a(R.id.container));
    favorite = ((TextView) finder.a(R.id.favorite));
    progressLayout = ((View) finder.a(R.id.progressLayout));
    progress = ((ContentLoadingProgressBar) finder.a(R.id.progress));

    View view_buy = (View) finder.a(R.id.addShoppingCart);
    if( view_buy != null) {
      view_buy.setOnClickListener(new GoodsDetailBuyClickListener(this));
    }

    if( buyButton != null) {
      buyButton.setOnClickListener(new GoodsDetailCartClickListener(this));
    }

    // Runs last because initViews uses the fields assigned above.
    initViews();
  }
}
