/*
 * Fragment that receives a Goods object as a serialized argument and shows it with the
 * fragment_goods_detail_info layout. The builder stores the goods, and onCreate reads it into the
 * goods field while its private notifier is current, before super.onCreate. onCreateView keeps the
 * superclass view when there is one and otherwise inflates the layout. rootView serves every
 * internalFindViewById lookup until onDestroyView clears it, and onViewCreated notifies the
 * listeners of that notifier.
 */
package com.alreno.shopingmall.ui.goods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Goods;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 商品详情
 */
public final class GoodsDetailFragment extends GoodsDetailInfoFragment implements HasViews {
    public static final String ARG_GOODS = "goods";

    /**
     * Fragment Builder
     * Use this class to instantiate {@link GoodsDetailFragment}
     */
    public static GoodsDetailFragmentBuilder builder() {
        return new GoodsDetailFragmentBuilder();
    }

    /**
     * Fragment Builder
     */
    public static class GoodsDetailFragmentBuilder extends FragmentBuilder<GoodsDetailFragmentBuilder, GoodsDetailInfoFragment> {
        /**
         * The value must be a Goods, because readArguments casts the stored Serializable back to
         * it.
         */
        public GoodsDetailFragmentBuilder goods(Goods goods) {
            args.putSerializable(ARG_GOODS, goods);
            return this;
        }

        @Override
        public GoodsDetailInfoFragment build() {
            // Callers see the GoodsDetailInfoFragment type, but the instance is this class with
            // the builder's arguments.
            GoodsDetailFragment fragment = new GoodsDetailFragment();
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
            // A missing key leaves goods unchanged.
            if (args_.containsKey(ARG_GOODS)) {
                this.goods = (Goods) args_.getSerializable(ARG_GOODS);
            }

        }
    }
    private final OnViewChangedNotifier delegate = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        // Returns null when no view exists.
        View view = rootView == null ? null : rootView.findViewById(viewId);
        return (T) view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap brackets injectArguments and super.onCreate, so anything that
        // registers during them goes to this fragment's delegate. The previous notifier is
        // restored afterwards.
        OnViewChangedNotifier delegate = OnViewChangedNotifier
                .replaceNotifier(this.delegate);
        injectArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(delegate);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_goods_detail_info, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super.onViewCreated so rootView is already set for lookups.
        delegate.notifyViewChanged(this);
    }

    private void injectArguments(Bundle savedInstanceState1) {
        readArguments();
    }

}
