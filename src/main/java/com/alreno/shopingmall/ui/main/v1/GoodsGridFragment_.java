/*
 * Fragment subclass that binds GoodsGridFragment's views and offers a builder for it. onCreate
 * registers it with its own notifier, onCreateView inflates the grid layout when the base class
 * returns no view, and onViewCreated fires the notifier. onViewChanged then looks up the grid,
 * empty text and progress bar and runs afterViews. onDestroyView clears all four view references,
 * so they are valid only between view creation and destruction.
 */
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
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private View view;
    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the static registration in injectState attach to this fragment's
        // notifier; the prior one is restored once super.onCreate returns.
        org.androidannotations.api.view.OnViewChangedNotifier prevInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
        injectState(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(prevInjector);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base result wins; the grid layout is inflated only when it is null, with
        // attachToRoot false since the framework adds the view.
        view = super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_goods_grid, container, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after the view is stored in the field, so internalFindViewById can find children
        // during onViewChanged.
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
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
    public <T extends View> T internalFindViewById(int resourceId) {
        // Returns null before onCreateView or after onDestroyView, when no view is stored.
        return((view == null)?null:((T)(view.findViewById(resourceId))));
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews provider) {
        // emptyView is bound to tv_empty and progressBar to progress, ids that differ from the
        // field names; renaming layout ids means changing these lookups.
        gridView =((PullToRefreshGridView) provider.internalFindViewById(R.id.gridView));
        emptyView =((TextView) provider.internalFindViewById(R.id.tv_empty));
        progressBar =((ContentLoadingProgressBar) provider.internalFindViewById(R.id.progress));
        // Runs after the three fields are set, since initGridView uses gridView and emptyView.
        afterViews();
    }

    private void injectState(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    public static class GoodsGridFragmentBuilder
        extends org.androidannotations.api.builder.FragmentBuilder
        <GoodsGridFragment_.GoodsGridFragmentBuilder, GoodsGridFragment>
    {


        @Override
        public GoodsGridFragment build() {
            // Copies the builder's argument bundle into the new fragment.
            GoodsGridFragment_ fragment_ = new GoodsGridFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
