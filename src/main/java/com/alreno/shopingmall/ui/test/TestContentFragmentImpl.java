package com.alreno.shopingmall.ui.test;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alreno.shopingmall.R;

public final class TestContentFragmentImpl extends TestContentFragment implements k.a.b.d.a_2, k.a.b.d.b_2 {

    private View rootView;
    private final k.a.b.d.c_2 helper = new k.a.b.d.c_2();

    public static TestContentFragmentBuilder builder() {
        return new TestContentFragmentBuilder();
    }

    @Override
    public <T extends View> T a(int id) {
        // Null when no view exists, before onCreateView or after onDestroyView.
        return rootView == null ? null : ((T) rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Make this notifier current while the superclass is created
        k.a.b.d.c_2 previousNotifier = k.a.b.d.c_2.a(helper);
        registerHelper(bundle);
        super.onCreate(bundle);
        k.a.b.d.c_2.a(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        // A view from the superclass takes precedence; otherwise the layout is inflated
        // unattached, leaving the fragment manager to add it.
        rootView = super.onCreateView(layoutInflater, container, bundle);
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fragment_test_content, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drop view references with the view; they are rebound on the next onViewCreated.
        rootView = null;
        imageView = null;
        container = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Binding waits until the view exists, so lookups hit rootView.
        helper.a((k.a.b.d.a_2) this);
    }

    private void registerHelper(Bundle bundle) {
        k.a.b.d.c_2.a((k.a.b.d.b_2) this);
    }

    @Override
    public void a(k.a.b.d.a_2 finder) {
        imageView = ((ImageView) finder.a(R.id.imageView));
        container = ((LinearLayout) finder.a(R.id.container));
        // Runs after both fields are assigned, since it uses imageView and container.
        loadContent();
    }

    public static class TestContentFragmentBuilder extends k.a.b.a.d_2<TestContentFragmentBuilder, TestContentFragment> {

        @Override
        public TestContentFragment b() {
            TestContentFragmentImpl fragment = new TestContentFragmentImpl();
            // Builder arguments are attached before the fragment is handed out.
            fragment.setArguments(a);
            return fragment;
        }

    }

}
