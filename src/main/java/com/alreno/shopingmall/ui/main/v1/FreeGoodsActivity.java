/*
 * Activity that shows the free goods grid by placing a new GoodsGridFragment into its container
 * once its layout views exist.
 */
package com.alreno.shopingmall.ui.main.v1;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.ui.BaseActivity;

import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activiyt_free_goods)
public class FreeGoodsActivity extends BaseActivity {

    @org.androidannotations.annotations.AfterViews
    void init(){
        // replace rather than add, so a second run of init still leaves a single grid fragment in
        // the container.
        GoodsGridFragment grid= GoodsGridFragment_.builder().build();
        getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, grid)
                    .commit();

    }

}
