package com.alreno.shopingmall.ui.user.distribution;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alreno.shopingmall.R;

/**
 * Binds the activity_hero_list views into the HeroListActivity fields, wires the back button and
 * offers builders to start the screen.
 */
public final class HeroListActivity_
    extends HeroListActivity
    implements k.a.b.d.a_2, k.a.b.d.b_2
{

    private final k.a.b.d.c_2 injector = new k.a.b.d.c_2();

    @Override
    @SuppressWarnings("unchecked")
    public < T extends View >T a(int id) {
        // The cast is unchecked; a view of the wrong type fails at the caller's cast.
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The value returned here is handed back after super.onCreate; keep the calls paired.
        k.a.b.d.c_2 lastViewInjector = k.a.b.d.c_2.a(this.injector);
        registerInjectors(savedInstanceState);
        super.onCreate(savedInstanceState);
        k.a.b.d.c_2.a(lastViewInjector);
        // Setting the layout here triggers binding, so the view fields stay null before this line.
        setContentView(R.layout.activity_hero_list);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // This runs after the layout is attached, since lookups use findViewById on this activity.
        this.injector.a(((k.a.b.d.a_2) this));
    }

    private void registerInjectors(Bundle savedInstanceState) {
        k.a.b.d.c_2.a(((k.a.b.d.b_2) this));
    }

    public static HeroListActivity_.HeroListActivityBuilder createBuilder(Context context) {
        return new HeroListActivity_.HeroListActivityBuilder(context);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams p) {
        super.setContentView(view, p);
        this.injector.a(((k.a.b.d.a_2) this));
    }

    public static HeroListActivity_.HeroListActivityBuilder createBuilder(Fragment fragment) {
        return new HeroListActivity_.HeroListActivityBuilder(fragment);
    }

    public static HeroListActivity_.HeroListActivityBuilder createBuilder(android.support.v4.app.Fragment fragment) {
        return new HeroListActivity_.HeroListActivityBuilder(fragment);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.injector.a(((k.a.b.d.a_2) this));
    }

    @Override
    public void a(k.a.b.d.a_2 finder) {
        HeroListActivity_.this.myRankView = ((TextView) finder.a(R.id.myRank));
        HeroListActivity_.this.myCommissionView = ((TextView) finder.a(R.id.myCommission));
        HeroListActivity_.this.avatarView = ((ImageView) finder.a(R.id.avatar));
        HeroListActivity_.this.listView = ((PullToRefreshListView) finder.a(R.id.listView));
        {
            View view = finder.a(R.id.homeAsUpIndicator);
            // homeAsUpIndicator may be missing from the layout; then no back click is wired.
            if (view!= null) {
                view.setOnClickListener(new HeroListClickListener(this));
            }
        }
        // Called last so setupActionBar sees every field already bound.
        HeroListActivity_.this.setupActionBar();
    }

    public static class HeroListActivityBuilder
        extends k.a.b.a.a_2<HeroListActivity_.HeroListActivityBuilder>
    {

        private Fragment fragment;
        private android.support.v4.app.Fragment fragment_;

        public HeroListActivityBuilder(Context context) {
            super(context, HeroListActivity_.class);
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

        public HeroListActivityBuilder(Fragment fragment) {
            // getActivity() is null for a detached fragment.
            super(fragment.getActivity(), HeroListActivity_.class);
            this.fragment = fragment;
        }

        public HeroListActivityBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), HeroListActivity_.class);
            this.fragment_ = fragment;
        }

    }

}
