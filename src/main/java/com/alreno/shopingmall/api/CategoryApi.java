/*
 * Builds category-list requests: the parent id becomes the "parent_id" parameter, paired with the
 * "category" endpoint name. The caller still has to submit the returned request and handle the
 * result through the listener or error callback.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiClient;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.Category;

import com.android.volley.Response;

import java.util.List;
import java.util.Map;

/**
 * 分类模块相关的API
 *
 */
public class CategoryApi {

    /**
     * 创建CategoryRequest
     *
     * @param parent_id 父分类id.该参数为0时表示查询根分类
     * @param listener 请求成功回调函数
     * @param errorCallback 请求失败回调函数
     */
    public static ApiRequest<List<Category>> categoryRequest(int parent_id, Response.Listener<List<Category>> listener, ApiErrorCallback errorCallback) {
        // String.valueOf passes any int through unchecked, e.g. -1 becomes "-1".
        Map<String,String> params = ApiClient.params("parent_id", String.valueOf(parent_id));
        return new CategoryListRequest("category", params, listener, errorCallback);
    }
}
