/*
 * Lists the top-level categories fetched through CategoryApi and opens the goods of the tapped
 * one.
 */
package com.alreno.shopingmall.ui.category;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.CategoryApi;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.model.Category;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.util.RequestManager;
import com.android.volley.Response;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

import java.util.List;

/**
 * The goods categories (the root ones, parent id 0); a tap opens the goods of that category.
 */
@EActivity(R.layout.activity_category)
public class CategoryActivity extends BaseActivity {

    @ViewById
    ListView listView;

    @AfterViews
    void loadCategories() {
        // The request is tagged with this activity so onDestroy can cancel it; errors go to
        // ApiErrorCallback. ArrayAdapter shows each Category through its toString.
        RequestManager.addRequest(CategoryApi.categoryRequest(0, new Response.Listener<List<Category>>() {
            @Override
            public void onResponse(List<Category> categories) {
                // The adapter is set only when the response arrives; until then the list stays
                // empty.
                listView.setAdapter(new ArrayAdapter<>(CategoryActivity.this, android.R.layout.simple_list_item_1, categories));
            }
        }, new ApiErrorCallback(this)), this);
    }

    @ItemClick(R.id.listView)
    void openCategory(Category category) {
        // The tapped Category goes along as the builder's extra for CategoryGoodsListActivity_.
        CategoryGoodsListActivity_.builderForContext(this).category(category).start();
    }

    @Override
    protected void onDestroy() {
        RequestManager.cancelAll(this);
        super.onDestroy();
    }
}
