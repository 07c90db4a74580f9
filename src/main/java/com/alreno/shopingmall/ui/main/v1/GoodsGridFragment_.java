package com.alreno.shopingmall.ui.main.v1;

import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.alreno.shopingmall.R;

public final class GoodsGridFragment_
    extends GoodsGridFragment
    implements k.a.b.d.a_2, k.a.b.d.b_2
{

    private View view;
    private final k.a.b.d.c_2 injector = new k.a.b.d.c_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        k.a.b.d.c_2 prevInjector = k.a.b.d.c_2.a(injector);
        injectState(savedInstanceState);
        super.onCreate(savedInstanceState);
        k.a.b.d.c_2.a(prevInjector);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_goods_grid, container, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        injector.a((k.a.b.d.a_2) this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        view = null;
        gridView = null;
        emptyView = null;
        progressBar = null;
    }

    public static GoodsGridFragmentBuilder builder() {
        return new GoodsGridFragmentBuilder();
    }

    @Override
    public <T extends View> T a(int resourceId) {
        return((view == null)?null:((T)(view.findViewById(resourceId))));
    }

    @Override
    public void a(k.a.b.d.a_2 provider) {
        gridView =((PullToRefreshGridView) provider.a(R.id.gridView));
        emptyView =((TextView) provider.a(R.id.tv_empty));
        progressBar =((ContentLoadingProgressBar) provider.a(R.id.progress));
        afterViews();
    }

    private void injectState(Bundle savedInstanceState) {
        k.a.b.d.c_2.a((k.a.b.d.b_2) this);
    }

    public static class GoodsGridFragmentBuilder
        extends k.a.b.a.d_2
        <GoodsGridFragment_.GoodsGridFragmentBuilder, GoodsGridFragment>
    {


        @Override
        public GoodsGridFragment b() {
            GoodsGridFragment_ fragment_ = new GoodsGridFragment_();
            fragment_.setArguments(a);
            return fragment_;
        }

    }

}
