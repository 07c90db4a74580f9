/*
 * Connects SearchLocationActivity to the platform. It reads the geo extra into poi, binds six
 * views once setContentView runs and then calls init. It also provides the IntentBuilder that
 * ChooseLocationActivity uses with startForResult. During onCreate it installs its own
 * OnViewChangedNotifier, so that registering as listener targets this instance, and then puts the
 * earlier notifier back. Each setContentView overload notifies that helper.
 */
package com.alreno.shopingmall.ui.moments.location;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Address;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchLocationActivity_
  extends SearchLocationActivity
  implements HasViews, OnViewChangedListener
{

  private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();
  /**
   * Key used by both withGeo and readIntentExtras; it is the same string as the chooser's extra
   * key.
   */
  public final static String EXTRA_GEO = "geo";

  public static SearchLocationActivity_.IntentBuilder intentBuilder(android.content.Context context) {
    return new SearchLocationActivity_.IntentBuilder(context);
  }

  public static SearchLocationActivity_.IntentBuilder intentBuilder(Fragment fragment) {
    return new SearchLocationActivity_.IntentBuilder(fragment);
  }

  public static SearchLocationActivity_.IntentBuilder intentBuilder(android.support.v4.app.Fragment supportFragment) {
    return new SearchLocationActivity_.IntentBuilder(supportFragment);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
      // Saved so the notifier that was in place before this screen can be restored after
      // super.onCreate.
      OnViewChangedNotifier viewInjectionHelper = OnViewChangedNotifier.replaceNotifier(injectionHelper);
    initInjection(savedInstanceState);
    super.onCreate(savedInstanceState);
      OnViewChangedNotifier.replaceNotifier(viewInjectionHelper);
    // Binds the views, then runs init, which finishes the screen if poi was not in the
    // extras.
    setContentView(R.layout.activity_choose_location);
  }

  private void initInjection(Bundle savedInstanceState) {
      OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Extras are read before the layout is set, so poi is ready when init checks it.
    readIntentExtras();
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Each content change re-binds the views and runs init again.
    injectionHelper.notifyViewChanged(((HasViews) this));
  }

  @Override
  public void onViewChanged(HasViews finder) {
    searchLayout = ((View) finder.internalFindViewById(R.id.searchLayout));
    searchEdit = ((EditText) finder.internalFindViewById(R.id.searchEdit));
    listView = ((PullToRefreshListView) finder.internalFindViewById(R.id.listView));
    emptyView = ((TextView) finder.internalFindViewById(R.id.tv_empty));
    progressLayout = ((View) finder.internalFindViewById(R.id.progressLayout));
    progressText = ((TextView) finder.internalFindViewById(R.id.progressText));
      // Runs after all six fields are assigned; init uses searchLayout, the list and the progress
      // views at once.
      init();
  }

  @Override
  public void setIntent(Intent newIntent) {
    // Re-reads poi from a new intent without running init or the search again.
    super.setIntent(newIntent);
    readIntentExtras();
  }

  private void readIntentExtras() {
    Bundle extras_ = this.getIntent().getExtras();
    // With no extras, poi stays null and init closes the screen.
    if (extras_ == null) {
      return;
    }
    // A geo key holding null, as withGeo(null) produces, still sets poi to null.
    if (extras_.containsKey(EXTRA_GEO)) {
      poi = (Address) extras_.getSerializable(EXTRA_GEO);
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

  /**
   * Lets the notifier find views by id in this activity's content.
   */
  @Override
  public <T extends View> T internalFindViewById(int id) {
    return ((T) findViewById(id));
  }

  /**
   * Intent builder for the search screen; the caller supplies the address with the city through
   * withGeo.
   */
  public static class IntentBuilder
    extends ActivityIntentBuilder<SearchLocationActivity_.IntentBuilder>
  {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public IntentBuilder(Context context) {
      super(context, SearchLocationActivity_.class);
    }

    public IntentBuilder(Fragment fragment) {
      super(fragment.getActivity(), SearchLocationActivity_.class);
      this.fragment = fragment;
    }

    public IntentBuilder(android.support.v4.app.Fragment supportFragment) {
      super(supportFragment.getActivity(), SearchLocationActivity_.class);
      this.supportFragment = supportFragment;
    }

    public SearchLocationActivity_.IntentBuilder withGeo(Address geo) {
      return ((SearchLocationActivity_.IntentBuilder) super.extra(EXTRA_GEO, geo));
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // A support fragment takes precedence, then a platform fragment, then an activity context;
      // any other context starts the screen without a result.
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
      // The returned starter wraps the context that was used to build the intent.
      return new PostActivityStarter(context);
    }

  }

}
