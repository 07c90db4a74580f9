package com.alreno.shopingmall.ui.main.v1;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.ui.BaseActivity;

import k.a.a.o;

@o(R.layout.activiyt_free_goods)
public class FreeGoodsActivity extends BaseActivity {

    @k.a.a.e_2
    void setupActionBar(){
        GoodsGridFragment grid= GoodsGridFragment_.builder().b();
        getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, grid)
                    .commit();

    }

}
