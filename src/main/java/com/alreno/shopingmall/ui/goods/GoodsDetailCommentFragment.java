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

/**
 * Wraps GoodsCommentFragment with argument loading and view lookup. Create it through builder() so
 * the goods argument is set.
 */
public final class GoodsDetailCommentFragment extends GoodsCommentFragment
    implements k.a.b.d.a_2, k.a.b.d.b_2
{

  public final static String ARG_GOODS = "goods";

  private final k.a.b.d.c_2 injectionHelper = new k.a.b.d.c_2();

  private View rootView;

  public static GoodsDetailCommentFragmentBuilder builder()
  {
    return new GoodsDetailCommentFragmentBuilder();
  }

  @Override public <T extends View> T a(int id)
  {
    // Returns null before onCreateView and after onDestroyView, because rootView is only set
    // between them.
    return (rootView == null ? null : (T) rootView.findViewById(id));
  }

  @Override public void onCreate(Bundle savedInstanceState)
  {
    // The returned value is handed back after super.onCreate, so bundle loading and the parent's
    // onCreate both run between the two calls.
    k.a.b.d.c_2 previousInjector = k.a.b.d.c_2.a(injectionHelper);
    injectFromBundle(savedInstanceState);
    super.onCreate(savedInstanceState);
    k.a.b.d.c_2.a(previousInjector);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // A view from the parent takes priority, and the layout is inflated only when it returns null.
    // attachToRoot is false because the framework adds the returned view itself.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_goods_detail_comment_list, container, false);
    }
    return rootView;
  }

  @Override public void onDestroyView()
  {
    super.onDestroyView();
    // Dropping these references keeps them from outliving the view. After this, a(int) returns
    // null.
    rootView = null;
    listView = null;
    emptyView = null;
    progressBar = null;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // This runs after super.onViewCreated, when rootView is set, so lookups through a(int) can
    // succeed.
    injectionHelper.a((k.a.b.d.a_2) this);
  }

  private void injectFromBundle(Bundle savedInstanceState)
  {
    k.a.b.d.c_2.a((k.a.b.d.b_2) this);
    loadGoodsFromArguments();
  }

  @Override public void a(k.a.b.d.a_2 hasViews)
  {
    listView = (ListView) hasViews.a(R.id.listView);
    emptyView = (TextView) hasViews.a(R.id.tv_empty);
    progressBar = (ContentLoadingProgressBar) hasViews.a(R.id.progress);
    // initList runs only after all three fields are assigned. Any of them may be null if the
    // layout lacks that id.
    initList();
  }

  private void loadGoodsFromArguments()
  {
    Bundle args_ = getArguments();
    if (args_ != null) {
      // goods keeps its previous value when there are no arguments or the key is missing.
      if (args_.containsKey(ARG_GOODS)) {
        goods = (Goods) (args_.getSerializable(ARG_GOODS));
      }
    }
  }

  public static class GoodsDetailCommentFragmentBuilder extends k.a.b.a.d_2<GoodsDetailCommentFragmentBuilder, GoodsCommentFragment>
  {

    public GoodsDetailCommentFragmentBuilder withGoods(Goods goods)
    {
      a.putSerializable(ARG_GOODS, goods);
      return this;
    }

    @Override public GoodsCommentFragment b()
    {
      GoodsDetailCommentFragment fragment_ = new GoodsDetailCommentFragment();
      // The builder's bundle becomes the fragment arguments, so goods is read again if the
      // fragment is recreated.
      fragment_.setArguments(a);
      return fragment_;
    }

  }

}
