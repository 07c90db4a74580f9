/*
 * Parses a goods listing reply into Goods objects, using the goods parser shared through GoodsApi
 * for each element.
 */
package com.alreno.shopingmall.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.alreno.shopingmall.api.request.ApiClient;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.Goods;

import com.android.volley.Response;

/**
 * 商品列表
 */
final class ShopGoodsListRequest extends ApiRequest<List<Goods>> {

    ShopGoodsListRequest(String action, Map<String, String> params, Response.Listener<List<Goods>> listener,
                      ApiErrorCallback errorCallback) {
        super(action, params, listener, errorCallback);
    }

    @Override
    protected List<Goods> parseJson(JSONObject baseJson) throws Exception {
        // This new list is returned only when result is missing or not an array; otherwise
        // parseList supplies the list.
        List<Goods> data = new ArrayList<>();
        // Here result is itself the array, with no data wrapper; a missing or non-array result
        // gives an empty list.
        JSONArray json = baseJson.optJSONArray("result");
        if(json == null) {
            return data;
        }
        // Each element of the array is parsed with GoodsApi.goodsParser.
        return ApiClient.parseList(json, GoodsApi.goodsParser);
    }
}
