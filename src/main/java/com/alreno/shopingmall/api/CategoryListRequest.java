/*
 * Turns a category response into Category objects, one per element of the "result" array, kept in
 * server order.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.Category;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 分类列表请求
 *
 */
final class CategoryListRequest extends ApiRequest<List<Category>> {

    CategoryListRequest(String url, Map<String, String> params, Response.Listener<List<Category>> listener, ApiErrorCallback errorCallback) {
        super(url, params, listener, errorCallback);
    }

    /**
     * A missing or non-array "result" returns an empty list, so an empty body and an empty
     * category set look the same to the listener.
     */
    @Override
    protected List<Category> parseJson(JSONObject json) throws Exception{
        List<Category> categories = new ArrayList<>();
        JSONArray array = json.optJSONArray("result");
        if (array == null) return categories;

        for (int i = 0; i < array.length(); i++){
            // getJSONObject throws when an element is not an object, and that exception leaves
            // parseJson.
            JSONObject object = array.getJSONObject(i);
            Category category = new Category();
            // optInt and optString give 0 and "" for absent keys, so partial entries still produce
            // a Category.
            category.setId(object.optInt("cat_id"));
            category.setName(object.optString("cat_name"));
            category.setImage(object.optString("cat_img"));
            categories.add(category);
        }
        return categories;
    }

}
