package com.alreno.shopingmall.ui.user.distribution;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.lanmenex.devkit.viewpager.BaseViewPager;

/**
 * Binds the activity_extension_order views into the ExtensionOrderActivity fields and offers
 * builders that start this screen from a context or a fragment.
 */
public final class ExtensionOrderActivity_
    extends ExtensionOrderActivity
    implements k.a.b.d.a_2, k.a.b.d.b_2
{

    private final k.a.b.d.c_2 injector = new k.a.b.d.c_2();

    @Override
    @SuppressWarnings("unchecked")
    public < T extends View >T a(int id) {
        // The cast is unchecked, so a view of the wrong type fails only at the caller's cast, as a
        // ClassCastException.
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The value returned here is handed back after super.onCreate; keep the two calls paired
        // around it.
        k.a.b.d.c_2 lastViewInjector = k.a.b.d.c_2.a(this.injector);
        registerInjectors(savedInstanceState);
        super.onCreate(savedInstanceState);
        k.a.b.d.c_2.a(lastViewInjector);
        // The layout is set only after super.onCreate, and each setContentView override binds
        // views right after, so the view fields stay null until this line.
        setContentView(R.layout.activity_extension_order);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // This must run after the layout is attached, since this activity is the finder and its
        // lookups go through findViewById.
        this.injector.a(((k.a.b.d.a_2) this));
    }

    private void registerInjectors(Bundle savedInstanceState) {
        k.a.b.d.c_2.a(((k.a.b.d.b_2) this));
    }

    public static ExtensionOrderActivity_.ExtensionOrderActivityBuilder createBuilder(Context context) {
        return new ExtensionOrderActivity_.ExtensionOrderActivityBuilder(context);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams p) {
        super.setContentView(view, p);
        this.injector.a(((k.a.b.d.a_2) this));
    }

    public static ExtensionOrderActivity_.ExtensionOrderActivityBuilder createBuilder(Fragment fragment) {
        return new ExtensionOrderActivity_.ExtensionOrderActivityBuilder(fragment);
    }

    public static ExtensionOrderActivity_.ExtensionOrderActivityBuilder createBuilder(android.support.v4.app.Fragment fragment) {
        return new ExtensionOrderActivity_.ExtensionOrderActivityBuilder(fragment);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.injector.a(((k.a.b.d.a_2) this));
    }

    @Override
    public void a(k.a.b.d.a_2 finder) {
        // All fields are assigned before setupActionBar runs so it can use them. An id absent from
        // the layout leaves its field null.
        ExtensionOrderActivity_.this.titleView = ((TextView) finder.a(R.id.commission));
        ExtensionOrderActivity_.this.tabLayout = ((TabLayout) finder.a(R.id.tabs));
        ExtensionOrderActivity_.this.viewPager = ((BaseViewPager) finder.a(R.id.viewPager));
        ExtensionOrderActivity_.this.setupActionBar();
    }

    public static class ExtensionOrderActivityBuilder
        extends k.a.b.a.a_2<ExtensionOrderActivity_.ExtensionOrderActivityBuilder>
    {

        private Fragment fragment;
        private android.support.v4.app.Fragment fragment_;

        public ExtensionOrderActivityBuilder(Context context) {
            super(context, ExtensionOrderActivity_.class);
        }

        @Override
        public k.a.b.a.f_2 a(int requestCode) {
            if (fragment_ != null) {
                fragment_ .startActivityForResult(b, requestCode);
            } else {
                if (fragment != null) {
                    fragment.startActivityForResult(b, requestCode, c);
                } else {
                    if (a instanceof Activity) {
                        Activity activity = ((Activity) a);
                        ActivityCompat.startActivityForResult(activity, b, requestCode, c);
                    } else {
                        a.startActivity(b, c);
                    }
                }
            }
            return new k.a.b.a.f_2(a);
        }

        public ExtensionOrderActivityBuilder(Fragment fragment) {
            // getActivity() is null while the fragment is detached, so build only from an attached
            // fragment.
            super(fragment.getActivity(), ExtensionOrderActivity_.class);
            this.fragment = fragment;
        }

        public ExtensionOrderActivityBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ExtensionOrderActivity_.class);
            this.fragment_ = fragment;
        }

    }

}
