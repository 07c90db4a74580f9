/*
 * Parses a page of posts into products and keeps the raw reply for the first page in AddressStore
 * as a cache.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiClient;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.model.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

final class CachingPostListRequest extends ApiRequest<List<Product>> {

    /**
     * Page number of this request; only page 1 has its reply cached.
     */
    final int page;

    CachingPostListRequest(String method, Map<String, String> params, Response.Listener listener,
                     ApiErrorCallback errorCallback, int page) {
        super(method, params, listener, errorCallback);
        this.page = page;
    }

    @Override
    protected List<Product> parseJson(JSONObject jsonObject) throws Exception {

        if (page == 1) {
            // The whole reply is saved before it is parsed, so a first page stays cached even if
            // parsing below then fails.
            AddressStore.saveCache(jsonObject.toString());
        }

        JSONObject result = jsonObject.optJSONObject("result");
        // result is not checked for null, so a reply without it throws here, while a missing posts
        // array gives an empty list.
        JSONArray postInfo = result.optJSONArray("posts");
        List<Product> products = new ArrayList<>();
        if (postInfo != null) {
            products = ApiClient.parseList(postInfo, ApiRequests.postParser);
        }
        return products;
    }
}
