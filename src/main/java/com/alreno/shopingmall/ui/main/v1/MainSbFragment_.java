/*
 * Fragment subclass that binds MainSbFragment's agreement view and click handlers and offers a
 * builder. onCreate registers it with its own notifier, onCreateView inflates the layout when the
 * base gives no view, and onViewCreated fires the notifier so onViewChanged runs. That callback
 * finds the agreement view under the xieyi id and attaches three click listeners, each holding
 * this fragment and calling show, hideWithCallback or hide. onDestroyView clears the stored view
 * and agreementView.
 */
package com.alreno.shopingmall.ui.main.v1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alreno.shopingmall.R;

public final class MainSbFragment_
    extends MainSbFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private View view;
    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the static registration in injectState land on this fragment's notifier;
        // the previous one is restored after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier prevInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
        injectState(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(prevInjector);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only when the base class returns null.
        view = super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_main_sb, container, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The stored view is already set here, so lookups in onViewChanged find the buttons.
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, a click reaching show or hide would find agreementView null.
        view = null;
        agreementView = null;
    }

    public static MainSbFragmentBuilder builder() {
        return new MainSbFragmentBuilder();
    }

    @Override
    public <T extends View> T internalFindViewById(int resourceId) {
        // Null outside the span between onCreateView and onDestroyView.
        return((view == null)?null:((T)(view.findViewById(resourceId))));
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews provider) {
        // Bound before any listener is attached, since all three click actions dereference
        // agreementView.
        agreementView =((View) provider.internalFindViewById(R.id.xieyi));
        View view_btn =((View) provider.internalFindViewById(R.id.btn));
        View view_agreeBtn =((View) provider.internalFindViewById(R.id.agreeBtn));
        View view_refuseBtn =((View) provider.internalFindViewById(R.id.refuseBtn));
        // Each button is optional in the layout; a missing id leaves that action unwired instead
        // of failing.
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
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    public static class MainSbFragmentBuilder
        extends org.androidannotations.api.builder.FragmentBuilder
        <MainSbFragment_.MainSbFragmentBuilder, MainSbFragment>
    {


        @Override
        public MainSbFragment build() {
            // Copies the builder's argument bundle into the new fragment.
            MainSbFragment_ fragment_ = new MainSbFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
