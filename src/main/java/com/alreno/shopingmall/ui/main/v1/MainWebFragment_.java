/*
 * Fragment subclass that binds MainWebFragment's WebView and offers a builder. onCreate registers
 * it with its own notifier, onCreateView inflates the layout when the base returns no view, and
 * onViewCreated fires the notifier. onViewChanged then finds the WebView under the webMain id and
 * calls afterViews, which configures and loads it. onDestroyView clears both references, so
 * webView is null outside the view's lifetime.
 */
package com.alreno.shopingmall.ui.main.v1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alreno.shopingmall.R;

public final class MainWebFragment_
    extends MainWebFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private View view;
    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the static registration in injectState attach to this fragment's
        // notifier; the previous one is restored after super.onCreate.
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
            view = inflater.inflate(R.layout.fragment_main_v1, container, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after the view field is set, so the WebView lookup can succeed.
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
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
    public <T extends View> T internalFindViewById(int resourceId) {
        // Null before onCreateView and after onDestroyView.
        return((view == null)?null:((T)(view.findViewById(resourceId))));
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews provider) {
        // The lookup precedes afterViews, which uses webView immediately.
        webView =((WebView) provider.internalFindViewById(R.id.webMain));
        afterViews();
    }

    private void injectState(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    public static class MainWebFragmentBuilder
        extends org.androidannotations.api.builder.FragmentBuilder
        <MainWebFragment_.MainWebFragmentBuilder, MainWebFragment>
    {


        @Override
        public MainWebFragment build() {
            // Copies the builder's argument bundle into the new fragment.
            MainWebFragment_ fragment_ = new MainWebFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
