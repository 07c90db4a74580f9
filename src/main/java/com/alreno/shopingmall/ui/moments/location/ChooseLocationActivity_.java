/*
 * Connects ChooseLocationActivity to the platform. It reads the geo extra into currentPoi, binds
 * views after setContentView and then calls init. It routes the search menu item and the search
 * result code to the annotated methods, and offers an IntentBuilder for starting the screen. While
 * super.onCreate runs, onCreate installs its own OnViewChangedNotifier, so the listener
 * registration lands in this instance's helper, and then restores the previous notifier. Every
 * setContentView overload notifies that helper, which triggers onViewChanged.
 */
package com.alreno.shopingmall.ui.moments.location;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Address;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChooseLocationActivity_
  extends ChooseLocationActivity
  implements HasViews, OnViewChangedListener
{

  private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();
  /**
   * Extra key shared by withGeo and readIntentExtras.
   */
  public final static String EXTRA_GEO = "geo";

  public static ChooseLocationActivity_.IntentBuilder intentBuilder(android.content.Context context) {
    return new ChooseLocationActivity_.IntentBuilder(context);
  }

  public static ChooseLocationActivity_.IntentBuilder intentBuilder(Fragment fragment) {
    return new ChooseLocationActivity_.IntentBuilder(fragment);
  }

  public static ChooseLocationActivity_.IntentBuilder intentBuilder(android.support.v4.app.Fragment supportFragment) {
    return new ChooseLocationActivity_.IntentBuilder(supportFragment);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
      // replaceNotifier returns the notifier it displaced, which is kept so it can be put back
      // after super.onCreate.
      OnViewChangedNotifier viewInjectionHelper = OnViewChangedNotifier.replaceNotifier(injectionHelper);
    initInjection(savedInstanceState);
    super.onCreate(savedInstanceState);
      OnViewChangedNotifier.replaceNotifier(viewInjectionHelper);
    // Triggers onViewChanged, which binds the fields and then calls init.
    setContentView(R.layout.activity_choose_location);
  }

  private void initInjection(Bundle savedInstanceState) {
      OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Extras are read before super.onCreate and before any layout, so currentPoi is set before
    // view code runs.
    readIntentExtras();
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    injectionHelper.notifyViewChanged(((HasViews) this));
  }

  @Override
  public void onViewChanged(HasViews finder) {
    listView = ((PullToRefreshListView) finder.internalFindViewById(R.id.listView));
    emptyText = ((TextView) finder.internalFindViewById(R.id.tv_empty));
    progressLayout = ((View) finder.internalFindViewById(R.id.progressLayout));
      // init runs only after the fields are bound, because it may start locating, and the location
      // callback touches emptyText and the list.
      init();
  }

  @Override
  public void setIntent(Intent newIntent) {
    // A new intent refreshes currentPoi but does not run init again.
    super.setIntent(newIntent);
    readIntentExtras();
  }

  private void readIntentExtras() {
    // A missing bundle or a missing geo key leaves currentPoi as it was, which is null on a fresh
    // start.
    Bundle extras_ = this.getIntent().getExtras();
    if (extras_ == null) {
      return;
    }
    if (extras_.containsKey(EXTRA_GEO)) {
      currentPoi = (Address) extras_.getSerializable(EXTRA_GEO);
    }
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    injectionHelper.notifyViewChanged(((HasViews) this));
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    injectionHelper.notifyViewChanged(((HasViews) this));
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return ((T) findViewById(id));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // super runs first; only SEARCH_REQUEST_CODE is forwarded, and other codes are ignored here.
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case SEARCH_REQUEST_CODE:
        onSearchResult(resultCode, data);
        break;
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    this.getMenuInflater().inflate(R.menu.menu_search, menu);
    // Keeps the item so onLocationChanged can make it visible after a fix.
    searchMenuItem = menu.findItem(R.id.action_search);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Returns true to consume the search item; every other item goes to the superclass.
    switch(item.getItemId()) {
      case R.id.action_search:
        onSearchClicked(item);
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Builds the intent that opens this screen from a context, a platform fragment or a support
   * fragment; withGeo sets the preselected address.
   */
  public static class IntentBuilder
    extends ActivityIntentBuilder<ChooseLocationActivity_.IntentBuilder>
  {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public IntentBuilder(Context context) {
      super(context, ChooseLocationActivity_.class);
    }

    public IntentBuilder(Fragment fragment) {
      super(fragment.getActivity(), ChooseLocationActivity_.class);
      this.fragment = fragment;
    }

    public IntentBuilder(android.support.v4.app.Fragment supportFragment) {
      super(supportFragment.getActivity(), ChooseLocationActivity_.class);
      this.supportFragment = supportFragment;
    }

    public ChooseLocationActivity_.IntentBuilder withGeo(Address geo) {
      return ((ChooseLocationActivity_.IntentBuilder) super.extra(EXTRA_GEO, geo));
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // The result goes to whichever caller built the intent: support fragment first, then
      // platform fragment, then an activity context. Any other context cannot receive a result, so
      // it only starts the screen.
      if (supportFragment!= null) {
        supportFragment.startActivityForResult(intent, requestCode);
      } else {
        if (fragment!= null) {
          fragment.startActivityForResult(intent, requestCode, lastOptions);
        } else {
          if (context instanceof Activity) {
            ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
          } else {
            context.startActivity(intent, lastOptions);
          }
        }
      }
      return new PostActivityStarter(context);
    }

  }

}
