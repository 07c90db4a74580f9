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

    final int logLevel;

    CachingPostListRequest(String method, Map<String, String> params, Response.Listener listener,
                     ApiErrorCallback errorCallback, int logLevel) {
        super(method, params, listener, errorCallback);
        this.logLevel = logLevel;
    }

    @Override
    protected List<Product> parseJson(JSONObject jsonObject) throws Exception {

        if (logLevel == 1) {
            AddressStore.saveCache(jsonObject.toString());
        }

        JSONObject result = jsonObject.optJSONObject("result");
        JSONArray postInfo = result.optJSONArray("posts");
        List<Product> products = new ArrayList<>();
        if (postInfo != null) {
            products = ApiClient.parseList(postInfo, ApiRequests.postParser);
        }
        return products;
    }
}
