package com.alreno.shopingmall.ui.main.v1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alreno.shopingmall.R;

public final class MainSbFragment_
    extends MainSbFragment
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
            view = inflater.inflate(R.layout.fragment_main_sb, container, false);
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
        agreementView = null;
    }

    public static MainSbFragmentBuilder builder() {
        return new MainSbFragmentBuilder();
    }

    @Override
    public <T extends View> T a(int resourceId) {
        return((view == null)?null:((T)(view.findViewById(resourceId))));
    }

    @Override
    public void a(k.a.b.d.a_2 provider) {
        agreementView =((View) provider.a(R.id.xieyi));
        View view_btn =((View) provider.a(R.id.btn));
        View view_agreeBtn =((View) provider.a(R.id.agreeBtn));
        View view_refuseBtn =((View) provider.a(R.id.refuseBtn));
        if (view_btn!= null) {
            view_btn.setOnClickListener(new ShowAgreementClickListener(this));
        }
        if (view_agreeBtn!= null) {
            view_agreeBtn.setOnClickListener(new AgreeClickListener(this));
        }
        if (view_refuseBtn!= null) {
            view_refuseBtn.setOnClickListener(new RefuseClickListener(this));
        }
    }

    private void injectState(Bundle savedInstanceState) {
        k.a.b.d.c_2.a((k.a.b.d.b_2) this);
    }

    public static class MainSbFragmentBuilder
        extends k.a.b.a.d_2
        <MainSbFragment_.MainSbFragmentBuilder, MainSbFragment>
    {


        @Override
        public MainSbFragment b() {
            MainSbFragment_ fragment_ = new MainSbFragment_();
            fragment_.setArguments(a);
            return fragment_;
        }

    }

}
