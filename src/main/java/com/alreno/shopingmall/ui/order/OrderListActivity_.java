/*
 * Extends OrderListActivity to read the "type" extra into initialTab, bind tabLayout and viewPager
 * once a layout is set, and then call init. In onCreate, holder is made the current notifier so
 * that initInjection registers this activity on it and loads extras. The previous notifier is
 * restored after super.onCreate. Each setContentView overload then notifies holder, which calls
 * onViewChanged. The nested IntentBuilder sets the same "type" key and starts the activity from a
 * support fragment, a platform fragment, an Activity or a plain context.
 */
package com.alreno.shopingmall.ui.order;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;

import com.alreno.shopingmall.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderListActivity_ extends OrderListActivity implements HasViews, OnViewChangedListener {
   public static final java.lang.String EXTRA_TYPE = "type";
   private final OnViewChangedNotifier holder = new OnViewChangedNotifier();

   /**
    * Copies "type" into initialTab only when that key is present, so a missing extra leaves the
    * superclass value untouched. It runs at creation and again whenever setIntent replaces the
    * intent.
    */
   private void loadExtras() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("type")) {
                this.initialTab = extras_.getInt("type");
            }
        }
    }

   @Override
   public <T extends View> T internalFindViewById(int vid) {
      return this.findViewById(vid);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // registerOnViewChangedListener attaches to whichever notifier is current, so holder must be
      // swapped in before initInjection. The previous notifier is put back after super.onCreate.
      OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(this.holder);
      this.initInjection(savedInstanceState);
      super.onCreate(savedInstanceState);
      OnViewChangedNotifier.replaceNotifier(previousInjector);
      // Setting the layout after extras are loaded means onViewChanged, and through it init,
      // already sees initialTab.
      this.setContentView(R.layout.activity_order_list);
   }

   @Override
   public void setContentView(int layoutResID) {
      super.setContentView(layoutResID);
      // Notifying after super.setContentView lets the lookups in onViewChanged find views in the
      // new hierarchy.
      this.holder.notifyViewChanged(this);
   }

   @Override
   public void setIntent(Intent newIntent) {
      super.setIntent(newIntent);
      // Only refreshes initialTab from the new intent; it does not call init again, so
      // already-built tabs are not rebuilt.
      this.loadExtras();
   }

   private void initInjection(Bundle savedInstanceState) {
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      this.loadExtras();
   }

   @Override
   public void setContentView(View view, ViewGroup.LayoutParams params) {
      super.setContentView(view, params);
      this.holder.notifyViewChanged(this);
   }

   @Override
   public void setContentView(View view) {
      super.setContentView(view);
      this.holder.notifyViewChanged(this);
   }

   public static IntentBuilder builder(android.support.v4.app.Fragment supportFragment) {
      return new IntentBuilder(supportFragment);
   }

   public static IntentBuilder builder(android.app.Fragment fragment) {
      return new IntentBuilder(fragment);
   }

   public static IntentBuilder builder(Context context) {
      return new IntentBuilder(context);
   }

   public static IntentBuilder intent(Context context) {
      return new IntentBuilder(context);
   }

   @Override
   public void onViewChanged(HasViews hasViews) {
      this.tabLayout = hasViews.internalFindViewById(R.id.tabs);
      this.viewPager = hasViews.internalFindViewById(R.id.viewPager);
      // init runs only after both fields are assigned; either may be null if the layout lacks that
      // id.
      this.init();
   }

   public static class IntentBuilder extends ActivityIntentBuilder<OrderListActivity_.IntentBuilder> {
      private Fragment fragment;
      private android.support.v4.app.Fragment supportFragment;

      public IntentBuilder(Fragment fragment) {
         // The fragment must already be attached, since its activity becomes the builder's
         // context.
         super(fragment.getActivity(), OrderListActivity_.class);
         this.fragment = fragment;
      }

      public IntentBuilder(Context context) {
         super(context, OrderListActivity_.class);
      }

      public IntentBuilder(android.support.v4.app.Fragment supportFragment) {
         super(supportFragment.getActivity(), OrderListActivity_.class);
         this.supportFragment = supportFragment;
      }

      @Override
      public PostActivityStarter startForResult(int requestCode) {
         // Checks run in this order: support fragment, then platform fragment, then an Activity
         // context. A non-Activity context falls back to startActivity, which drops requestCode,
         // so no result comes back.
         if (this.supportFragment != null) {
            this.supportFragment.startActivityForResult(this.intent, requestCode);
         } else if (this.fragment != null) {
            this.fragment.startActivityForResult(this.intent, requestCode, this.lastOptions);
         } else if (this.context instanceof Activity) {
            Activity activity = (Activity)this.context;
            ActivityCompat.startActivityForResult(activity, this.intent, requestCode, this.lastOptions);
         } else {
            this.context.startActivity(this.intent, this.lastOptions);
         }

         return new PostActivityStarter(this.context);
      }

      /**
       * Writes under the same "type" key that loadExtras reads, so type(2) makes initialTab 2 when
       * the activity opens.
       */
      public OrderListActivity_.IntentBuilder type(int type) {
         return (OrderListActivity_.IntentBuilder)super.extra("type", type);
      }
   }
}
