package com.alreno.shopingmall.ui.category;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Category;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.ui.goods.GoodsCategoryFragment;
import com.alreno.shopingmall.ui.goods.GoodsGridFragment;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * The goods of one category in a grid; a tap on a cell opens the goods detail.
 */
@EActivity(R.layout.activity_category_goods_list)
public class CategoryGoodsListActivity extends BaseActivity {

    @Extra
    Category category;

    private GoodsGridFragment fragment;
    private boolean categoryShown;

    @AfterViews
    void initViews() {
        setTitle(category.getName());
        fragment = (GoodsGridFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment == null) {
            fragment = GoodsCategoryFragment.builder().category(category).build();
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    /**
     * The grid loads once the fragment's views exist, which is after the activity has started.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!categoryShown) {
            categoryShown = true;
            fragment.setCategory(category);
        }
    }
}
