/*
 * Comment-list fragment for one goods: it gets the goods from a Bundle argument and wires itself
 * to its layout through the AndroidAnnotations notifier. onCreate loads the goods from the
 * arguments before the parent's onCreate runs, and onCreateView keeps the root view. onViewCreated
 * then fires onViewChanged, which looks up the list, empty text and progress bar and calls
 * initList. The builder creates an instance with the goods attached, and onDestroyView drops the
 * view references again.
 */
package com.alreno.shopingmall.ui.goods;

import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Goods;

public final class GoodsDetailCommentFragment extends GoodsCommentFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

  /**
   * Bundle key shared by the builder's withGoods and loadGoodsFromArguments; both must use the
   * same string or the goods is never read back.
   */
  public final static String ARG_GOODS = "goods";

  /**
   * Per-instance notifier that collects the listeners registered during onCreate and is fired once
   * the view exists.
   */
  private final org.androidannotations.api.view.OnViewChangedNotifier injectionHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

  private View rootView;

  public static GoodsDetailCommentFragmentBuilder builder()
  {
    return new GoodsDetailCommentFragmentBuilder();
  }

  /**
   * Lookups go through rootView, so before onCreateView every id resolves to null.
   */
  @Override public <T extends View> T internalFindViewById(int id)
  {
    return (rootView == null ? null : (T) rootView.findViewById(id));
  }

  @Override public void onCreate(Bundle savedInstanceState)
  {
    // replaceNotifier makes injectionHelper the current notifier, so the registration inside
    // injectFromBundle lands in this instance; the previous notifier is put back afterwards so
    // other components keep theirs.
    org.androidannotations.api.view.OnViewChangedNotifier previousInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injectionHelper);
    // Runs before super.onCreate, so goods is already set when the parent's onCreate executes.
    injectFromBundle(savedInstanceState);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInjector);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // A view returned by the parent is kept; the layout is inflated only when the parent returns
    // null.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_goods_detail_comment_list, container, false);
    }
    return rootView;
  }

  @Override public void onDestroyView()
  {
    super.onDestroyView();
    // Dropping these references keeps them from outliving the view. After this, internalFindViewById(int) returns
    // null.
    rootView = null;
    listView = null;
    emptyView = null;
    progressBar = null;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // This runs after super.onViewCreated, when rootView is set, so lookups through internalFindViewById(int) can
    // succeed.
    injectionHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  private void injectFromBundle(Bundle savedInstanceState)
  {
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    loadGoodsFromArguments();
  }

  @Override public void onViewChanged(org.androidannotations.api.view.HasViews hasViews)
  {
    // A missing id yields null for that field, and initList then runs with it unset.
    listView = (ListView) hasViews.internalFindViewById(R.id.listView);
    emptyView = (TextView) hasViews.internalFindViewById(R.id.tv_empty);
    progressBar = (ContentLoadingProgressBar) hasViews.internalFindViewById(R.id.progress);
    initList();
  }

  private void loadGoodsFromArguments()
  {
    Bundle args_ = getArguments();
    if (args_ != null) {
      if (args_.containsKey(ARG_GOODS)) {
        // A missing Bundle or key leaves goods untouched.
        goods = (Goods) (args_.getSerializable(ARG_GOODS));
      }
    }
  }

  public static class GoodsDetailCommentFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<GoodsDetailCommentFragmentBuilder, GoodsCommentFragment>
  {

    public GoodsDetailCommentFragmentBuilder withGoods(Goods goods)
    {
      args.putSerializable(ARG_GOODS, goods);
      return this;
    }

    /**
     * The declared return type is GoodsCommentFragment; the arguments Bundle filled by withGoods
     * is attached before the fragment is returned.
     */
    @Override public GoodsCommentFragment build()
    {
      GoodsDetailCommentFragment fragment_ = new GoodsDetailCommentFragment();
      fragment_.setArguments(args);
      return fragment_;
    }

  }

}
