package com.alreno.shopingmall.ui.main.v1;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;

import com.alreno.shopingmall.R;

public final class FreeGoodsActivity_
    extends FreeGoodsActivity
    implements k.a.b.d.a_2, k.a.b.d.b_2
{
    private final k.a.b.d.c_2 injector = new k.a.b.d.c_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        k.a.b.d.c_2 prevInjector = k.a.b.d.c_2.a(injector);
        injectState(savedInstanceState);
        super.onCreate(savedInstanceState);
        k.a.b.d.c_2.a(prevInjector);
        setContentView(R.layout.activiyt_free_goods);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.a((k.a.b.d.a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.a((k.a.b.d.a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        injector.a((k.a.b.d.a_2) this);
    }

    @Override
    public <T extends View> T a(int resourceId) {
        return ((T)(findViewById(resourceId)));
    }

    @Override
    public void a(k.a.b.d.a_2 provider) {
        setupActionBar();
    }

    private void injectState(Bundle savedInstanceState) {
        k.a.b.d.c_2.a((k.a.b.d.b_2) this);
    }

    public static FreeGoodsActivity_.IntentBuilder builderForFragment(Fragment fragment) {
        return  (new FreeGoodsActivity_.IntentBuilder(fragment));
    }

    public static FreeGoodsActivity_.IntentBuilder builderForSupportFragment(android.support.v4.app.Fragment fragment) {
        return  (new FreeGoodsActivity_.IntentBuilder(fragment));
    }

    public static FreeGoodsActivity_.IntentBuilder builderForContext(Context context) {
        return  (new FreeGoodsActivity_.IntentBuilder(context));
    }

    public static class IntentBuilder
        extends k.a.b.a.a_2
        <FreeGoodsActivity_.IntentBuilder>
    {

        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, FreeGoodsActivity_.class);
        }

        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), FreeGoodsActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(android.support.v4.app.Fragment supportFragment) {
            super(supportFragment.getActivity(), FreeGoodsActivity_.class);
            this.supportFragment = supportFragment;
        }

        @Override
        public k.a.b.a.f_2 a(int requestCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(b, requestCode);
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

    }

}
