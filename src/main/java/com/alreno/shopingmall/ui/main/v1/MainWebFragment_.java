package com.alreno.shopingmall.ui.main.v1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alreno.shopingmall.R;

public final class MainWebFragment_
    extends MainWebFragment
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
            view = inflater.inflate(R.layout.fragment_main_v1, container, false);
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
        webView = null;
    }

    public static MainWebFragmentBuilder builder() {
        return new MainWebFragmentBuilder();
    }

    @Override
    public <T extends View> T a(int resourceId) {
        return((view == null)?null:((T)(view.findViewById(resourceId))));
    }

    @Override
    public void a(k.a.b.d.a_2 provider) {
        webView =((WebView) provider.a(R.id.webMain));
        afterViews();
    }

    private void injectState(Bundle savedInstanceState) {
        k.a.b.d.c_2.a((k.a.b.d.b_2) this);
    }

    public static class MainWebFragmentBuilder
        extends k.a.b.a.d_2
        <MainWebFragment_.MainWebFragmentBuilder, MainWebFragment>
    {


        @Override
        public MainWebFragment b() {
            MainWebFragment_ fragment_ = new MainWebFragment_();
            fragment_.setArguments(a);
            return fragment_;
        }

    }

}
