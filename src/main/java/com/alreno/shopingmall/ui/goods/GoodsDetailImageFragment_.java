/*
 * Subclass of GoodsDetailImageFragment that supplies its view lookup, argument loading and
 * lifecycle glue through the AndroidAnnotations notifier API. During onCreate it reads the goods
 * from the arguments Bundle, and onCreateView keeps the root view. onViewCreated fires
 * onViewChanged, which binds imageContainer and imageRecyclerView and then calls addImageViews.
 * Instances come from builder(), whose build attaches the arguments holding the goods, and
 * onDestroyView drops the view references again.
 */
package com.alreno.shopingmall.ui.goods;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Goods;

public final class GoodsDetailImageFragment_ extends GoodsDetailImageFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

  /**
   * Same key is used by withGoods and by loadGoodsFromArguments.
   */
  public final static String ARG_GOODS = "goods";

  private final org.androidannotations.api.view.OnViewChangedNotifier injectionHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

  private View rootView;

  public static GoodsDetailImageFragmentBuilder builder()
  {
    return new GoodsDetailImageFragmentBuilder();
  }

  /**
   * Lookups go through rootView, so every id resolves to null before onCreateView and after
   * onDestroyView.
   */
  @Override public <T extends View> T internalFindViewById(int id)
  {
    return (rootView == null ? null : (T) rootView.findViewById(id));
  }

  @Override public void onCreate(Bundle savedInstanceState)
  {
    // Swaps in this instance's notifier so the listener registered in injectFromBundle is attached
    // to it, then restores the prior notifier.
    org.androidannotations.api.view.OnViewChangedNotifier previousInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injectionHelper);
    injectFromBundle(savedInstanceState);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInjector);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // A view from the parent is kept; otherwise the fragment's layout is inflated here.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_goods_detail_image, container, false);
    }
    return rootView;
  }

  @Override public void onDestroyView()
  {
    super.onDestroyView();
    // Clearing rootView makes internalFindViewById return null until the next onCreateView.
    rootView = null;
    imageContainer = null;
    imageRecyclerView = null;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // Fired after super so that rootView, set in onCreateView, is available to the lookups.
    injectionHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  private void injectFromBundle(Bundle savedInstanceState)
  {
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    loadGoodsFromArguments();
  }

  @Override public void onViewChanged(org.androidannotations.api.view.HasViews hasViews)
  {
    // Field names differ from the ids: imageContainer maps to R.id.container and imageRecyclerView
    // to R.id.recyclerView.
    imageContainer = (LinearLayout) hasViews.internalFindViewById(R.id.container);
    imageRecyclerView = (RecyclerView) hasViews.internalFindViewById(R.id.recyclerView);
    // Comes after both fields are bound because addImageViews reads imageContainer.
    addImageViews();
  }

  private void loadGoodsFromArguments()
  {
    Bundle args_ = getArguments();
    if (args_ != null) {
      if (args_.containsKey(ARG_GOODS)) {
        goods = (Goods) (args_.getSerializable(ARG_GOODS));
      }
    }
  }

  public static class GoodsDetailImageFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<GoodsDetailImageFragmentBuilder, GoodsDetailImageFragment>
  {

    public GoodsDetailImageFragmentBuilder withGoods(Goods goods)
    {
      args.putSerializable(ARG_GOODS, goods);
      return this;
    }

    /**
     * The declared return type is the base class, but the instance is this subclass, so the wiring
     * above takes effect.
     */
    @Override public GoodsDetailImageFragment build()
    {
      GoodsDetailImageFragment_ fragment_ = new GoodsDetailImageFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

  }

}
