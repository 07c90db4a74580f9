/*
 * Subclass that does the wiring asked for by the annotations on IntegralGoodsDetailActivity: it
 * reads the goodsId extra, finds the views, attaches click and menu handlers and provides an
 * intent builder for starting the screen. In onCreate it registers itself for view-change notices
 * and reads extras before setContentView. Inflating the layout then triggers onViewChanged, which
 * assigns every view field and calls initViews with mGoodsId already set. onGoodsLoaded is
 * rerouted to the UI thread.
 */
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

public final class IntegralGoodsDetailActivity_ extends IntegralGoodsDetailActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

  /**
   * The same key is read by injectExtras and written by IntentBuilder.goodsId.
   */
  public final static String GOODS_ID_KEY = "goodsId";
  private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

  public static IntentBuilder builder(Context context) {
    return new IntentBuilder(context);
  }
  
  // reads the goods id passed by the launching intent
  private void injectExtras()
  {
    // When extras or the key are missing, mGoodsId keeps its previous value, which is 0 on first
    // creation.
    Bundle extras = getIntent().getExtras();
    if (extras != null && extras.containsKey("goodsId")) {
      this.mGoodsId = extras.getInt("goodsId");
    }
  }

  /**
   * Posts the base method to the main thread with no delay and an empty id, so callers on any
   * thread can invoke it.
   */
  @Override
  void onGoodsLoaded() {
    // runs the base implementation on the UI thread
    org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {
      @Override
      public void run() {
        IntegralGoodsDetailActivity_.super.onGoodsLoaded();
      }
    }, 0L);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The temporary notifier swap makes the registration in injectFromBundle attach to this
    // instance's notifier; the previous notifier is restored after super.onCreate.
    org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
    injectFromBundle(savedInstanceState);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Comes last: inflating the layout fires onViewChanged, so views are bound only after the
    // extras are read and the base onCreate has registered with EventBus.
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
    // The cart and share ids are consumed by their handlers; every other item goes to the base
    // class.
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
    // Each setContentView overload notifies listeners after the content is set, so views are found
    // whichever overload is used.
    super.setContentView(layoutResID);
    onViewChangedNotifier .notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }
  
  @Override
  public void setIntent(Intent newIntent) {
    // Reads the extras again from the new intent, updating mGoodsId; this alone does not reload
    // the detail.
    super.setIntent(newIntent);
    injectExtras();
  }
  
  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }
  
  private void injectFromBundle(Bundle savedInstanceState) {
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    injectExtras();
  }
  
  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    onViewChangedNotifier .notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    onViewChangedNotifier .notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  /**
   * Carries the goodsId extra. The Fragment constructors use the host activity as context and
   * remember the fragment so that results return to it.
   */
  public static class IntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<IntentBuilder> {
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
      super.extra("goodsId", goodsId);
      return this;
    }

    /**
     * Tries the support fragment first, then the framework fragment, then an Activity context. A
     * plain Context can only start the activity, so no result comes back. Options are passed on
     * every path except the support fragment one.
     */
    @Override
      public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
          if (supportFragment != null) {
              supportFragment.startActivityForResult(intent, requestCode);
          } else if (fragment != null) {
              fragment.startActivityForResult(intent, requestCode, lastOptions);
          } else {
              if (context instanceof Activity) {
                  Activity baseActivity = (Activity) context;
                  ActivityCompat.startActivityForResult(baseActivity, intent, requestCode, lastOptions);
              } else {
                  context.startActivity(intent, lastOptions);
              }
          }
          return new org.androidannotations.api.builder.PostActivityStarter(context);
      }
  }
  
 
  public static IntentBuilder builder(Fragment supportFragment) {
    return new IntentBuilder(supportFragment);
  }

  public static IntentBuilder builder(android.support.v4.app.Fragment supportFragment) {
    return new IntentBuilder(supportFragment);
  }
  
  /**
   * Finds each view by id; an id missing from the layout leaves its field null. lineView comes
   * from R.id.line and buyButton from R.id.buy.
   */
  @Override  public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
    lineView = ((View) finder.internalFindViewById(R.id.line));
    buyButton = ((Button) finder.internalFindViewById(R.id.buy));
    gallery = ((InfiniteViewPager) finder.internalFindViewById(R.id.gallery));
    indicator = ((CirclePageIndicator) finder.internalFindViewById(R.id.indicator));
    goodsName = ((TextView) finder.internalFindViewById(R.id.goodsName));
    goodsPrice = ((TextView) finder.internalFindViewById(R.id.goodsPrice));
    marketPrice = ((TextView) finder.internalFindViewById(R.id.marketPrice));
    tradingCount = ((TextView) finder.internalFindViewById(R.id.tradingCount));
    recommendLayout = ((View) finder.internalFindViewById(R.id.recommendLayout));
    recommendList = ((RecyclerView) finder.internalFindViewById(R.id.recommendList));
    tabs = ((TabLayout) finder.internalFindViewById(R.id.tabs));
    container = ((FrameLayout) finder.internalFindViewById(R.id.container));
    favorite = ((TextView) finder.internalFindViewById(R.id.favorite));
    progressLayout = ((View) finder.internalFindViewById(R.id.progressLayout));
    progress = ((ContentLoadingProgressBar) finder.internalFindViewById(R.id.progress));

    // The add-to-cart and buy views get listeners only when present. initViews runs after all
    // fields are assigned.
    View view_buy = (View) finder.internalFindViewById(R.id.addShoppingCart);
    if( view_buy != null) {
      view_buy.setOnClickListener(new GoodsDetailCartClickListener(this));
    }

    if( buyButton != null) {
      buyButton.setOnClickListener(new GoodsDetailBuyClickListener(this));
    }

    initViews();
  }
}
