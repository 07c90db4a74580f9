/*
 * Fragment that carries a URL and a title as arguments and wires a WebView from the
 * activity_webview layout. builder() fills an argument Bundle and build() attaches it to a new
 * instance. onCreate reads those arguments into the url and title fields before super.onCreate
 * runs. Once the view exists, onViewCreated notifies this fragment's own notifier, whose listener
 * (this fragment) looks up R.id.webView and calls initViews. rootView is the only source for view
 * lookups and is cleared in onDestroyView along with webView.
 */
package com.alreno.shopingmall.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alreno.shopingmall.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WebViewFragment extends BaseCommonFragment implements HasViews, OnViewChangedListener {
    public static final String ARG_URL = "url";
    public static final String ARG_TITLE = "title";

    /**
     * Fragment Builder
     * Use this class to instantiate {@link WebViewFragment}
     */
    public static WebViewFragmentBuilder builder() {
        return new WebViewFragmentBuilder();
    }

    /**
     * Fragment Builder
     */
    public static class WebViewFragmentBuilder extends FragmentBuilder<WebViewFragmentBuilder, BaseCommonFragment> {
        /**
         * Both setters return the builder for chaining. A key left unset stays absent, and
         * readArguments then leaves the matching field untouched.
         */
        public WebViewFragmentBuilder title(String title) {
            args.putString(ARG_TITLE, title);
            return this;
        }

        public WebViewFragmentBuilder url(String url) {
            args.putString(ARG_URL, url);
            return this;
        }

        @Override
        public BaseCommonFragment build() {
            WebViewFragment fragment = new WebViewFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Arguments reader
     */
    private void readArguments() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            // containsKey guards each field, so a missing key keeps the field's previous value
            // instead of setting it to null. A key stored with a null value still assigns null.
            if (args_.containsKey(ARG_URL)) {
                this.url = args_.getString(ARG_URL);
            }

            if (args_.containsKey(ARG_TITLE)) {
                this.title = args_.getString(ARG_TITLE);
            }

        }
    }
    private final OnViewChangedNotifier delegate = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        // Returns null before onCreateView and after onDestroyView, since lookups go only through
        // rootView.
        View view = rootView == null ? null : rootView.findViewById(viewId);
        return (T) view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener adds to whichever notifier is current. This fragment's
        // delegate is swapped in first so injectArguments registers with it, and the previous
        // notifier is restored afterwards so later registrations elsewhere are not redirected
        // here.
        OnViewChangedNotifier delegate = OnViewChangedNotifier
                .replaceNotifier(this.delegate);
        injectArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(delegate);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A view returned by the superclass takes precedence. Only a null result inflates
        // activity_webview, without attaching it to container.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_webview, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references lets the old hierarchy be released while the fragment
        // instance survives, for example on the back stack. A new view gets fresh lookups in
        // onViewChanged.
        rootView = null;
        this.webView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated so rootView is already set, which internalFindViewById
        // relies on.
        delegate.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // The cast assumes R.id.webView is a WebView. A missing id gives null, and initViews still
        // runs.
        webView = (WebView) finder.internalFindViewById(R.id.webView);
        initViews();
    }

    private void injectArguments(Bundle savedInstanceState1) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
    }

}
