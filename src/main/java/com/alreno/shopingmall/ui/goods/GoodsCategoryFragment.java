/*
 * GoodsGridFragment variant that receives its Category as a serialized fragment argument and binds
 * the grid, empty text and progress bar from fragment_goods_grid. The builder stores the category,
 * and onCreate reads it into the category field before super.onCreate while registering this
 * fragment with its private notifier. After onViewCreated the notifier calls onViewChanged, which
 * looks up the three views and calls onAfterViews. rootView backs every lookup and is cleared
 * together with the view fields in onDestroyView.
 */
package com.alreno.shopingmall.ui.goods;

import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Category;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GoodsCategoryFragment extends GoodsGridFragment implements HasViews, OnViewChangedListener {
    public static final String ARG_CATEGORY = "category";

    /**
     * Fragment Builder
     * Use this class to instantiate {@link GoodsCategoryFragment}
     */
    public static GoodsCategoryBuilder builder() {
        return new GoodsCategoryBuilder();
    }

    /**
     * Fragment Builder
     */
    public static class GoodsCategoryBuilder extends FragmentBuilder<GoodsCategoryBuilder, GoodsGridFragment> {
        /**
         * putSerializable stores the object in the Bundle, and readArguments casts it back to
         * Category, so only a Category belongs here.
         */
        public GoodsCategoryBuilder category(Category category) {
            args.putSerializable(ARG_CATEGORY, category);
            return this;
        }

        @Override
        public GoodsGridFragment build() {
            // The declared return type is GoodsGridFragment, but the instance is always a
            // GoodsCategoryFragment carrying these arguments.
            GoodsCategoryFragment fragment = new GoodsCategoryFragment();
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
            // Without the key, category keeps its previous value.
            if (args_.containsKey(ARG_CATEGORY)) {
                this.category = (Category) args_.getSerializable(ARG_CATEGORY);
            }

        }
    }

    private final OnViewChangedNotifier delegate = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        // Returns null before onCreateView or after onDestroyView.
        View view = rootView == null ? null : rootView.findViewById(viewId);
        return (T) view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The current notifier is swapped for this fragment's delegate so the registration in
        // injectArguments lands on it. It is then restored so objects created later are
        // unaffected.
        OnViewChangedNotifier delegate = OnViewChangedNotifier
                .replaceNotifier(this.delegate);
        injectArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(delegate);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates fragment_goods_grid only when the superclass supplies no view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_goods_grid, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        // Clearing the view fields keeps a surviving fragment from holding the destroyed views.
        // They are looked up again on the next onViewChanged.
        this.gridView = null;
        this.emptyView = null;
        this.progressBar = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        delegate.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Ids tv_empty and progress map to emptyView and progressBar. A missing id leaves the
        // field null.
        gridView = (PullToRefreshGridView) finder.internalFindViewById(R.id.gridView);
        emptyView = (TextView) finder.internalFindViewById(R.id.tv_empty);
        progressBar = (ContentLoadingProgressBar) finder.internalFindViewById(R.id.progress);
        onAfterViews();
    }

    private void injectArguments(Bundle savedInstanceState1) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
    }

}
