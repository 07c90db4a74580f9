package com.alreno.shopingmall.ui.moments;

import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alreno.shopingmall.R;

/**
 * Fragment that reads its list type from arguments and finds its views through fragmentDelegate.
 */
public final class MomentListFragment extends MomentIncomeFragment implements k.a.b.d.a_2,
        k.a.b.d.b_2 {
    /**
     * Key shared by the builder's setType and readArguments.
     */
    public static final String ARG_TYPE = "type";

    private View rootView;

    private final k.a.b.d.c_2 fragmentDelegate = new k.a.b.d.c_2();

    private void readArguments() {
        Bundle arguments = getArguments();

        // With no type argument, the inherited type value is left unchanged.
        if ((arguments != null) && (arguments.containsKey(ARG_TYPE))) {
            this.type = arguments.getInt(ARG_TYPE);
        }
    }

    public static MomentListFragmentBuilder newBuilder() {
        return new MomentListFragmentBuilder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is handed to c_2.a before argument injection and super.onCreate. The
        // returned value is handed back afterwards, so keep both calls around those two steps.
        k.a.b.d.c_2 previousNotifier = k.a.b.d.c_2.a(this.fragmentDelegate);
        injectArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        k.a.b.d.c_2.a(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater localLayoutInflater, ViewGroup paramViewGroup, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(localLayoutInflater, paramViewGroup, savedInstanceState);

        // Inflate the list layout only when the superclass supplied no view.
        if (this.rootView == null) {
            this.rootView = localLayoutInflater.inflate(R.layout.fragment_extension_order_list, paramViewGroup, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drop view references so nothing holds destroyed views; a(viewFinder) assigns new ones
        // when the view is recreated.
        rootView = null;
        listView = null;
        emptyView = null;
        progressBar = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so rootView is set when the lookups in a(int) run.
        this.fragmentDelegate.a((k.a.b.d.a_2) this);
    }

    private void injectArguments(Bundle savedInstanceState) {
        k.a.b.d.c_2.a((k.a.b.d.b_2) this);
        readArguments();
    }

    @Override
    public <T extends View> T a(int viewId) {

        // Before onCreateView or after onDestroyView every lookup returns null.
        if (this.rootView == null) {
            return null;
        }

        return (T) this.rootView.findViewById(viewId);
    }

    @Override
    public void a(k.a.b.d.a_2 viewFinder) {
        this.listView = (PullToRefreshListView) viewFinder.a(R.id.rlv_orders);
        this.emptyView = (TextView) viewFinder.a(R.id.tv_empty);
        this.progressBar = (ContentLoadingProgressBar) viewFinder.a(R.id.progress);
        // setupList runs only after all three views are assigned.
        setupList();
    }

    public static class MomentListFragmentBuilder extends k.a.b.a.d_2<MomentListFragmentBuilder, MomentIncomeFragment> {
        @Override
        public MomentIncomeFragment b() {
            MomentListFragment fragment = new MomentListFragment();
            // The builder's bundle becomes the fragment's arguments, later read back by
            // readArguments.
            fragment.setArguments(this.a);
            return fragment;
        }

        public MomentListFragmentBuilder setType(int type) {
            this.a.putInt(ARG_TYPE, type);
            return this;
        }
    }
}
