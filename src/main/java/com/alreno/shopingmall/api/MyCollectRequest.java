/*
 * Parses the mycollect reply into a list of Goods. It reads result.data and parses each element
 * with the shared goods parser through ApiClient.parseList. A missing data array gives an empty
 * list.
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

final class MyCollectRequest extends ApiRequest<List<Goods>> {

    MyCollectRequest(String action, Map<String, String> params, Response.Listener<List<Goods>> listener,
                     ApiErrorCallback errorCallback) {
        super(action, params, listener, errorCallback);
    }

    @Override
    protected List<Goods> parseJson(JSONObject baseJson) throws Exception {
        List<Goods> data = new ArrayList<Goods>();
        // Throws when result is missing. Only data inside it is optional.
        JSONObject json = baseJson.getJSONObject("result");
        JSONArray jsonArray = json.optJSONArray("data");
        if (jsonArray != null) {
            // The list from ApiClient.parseList is returned, and the empty list made above goes
            // unused on this path.
            return ApiClient.parseList(jsonArray, GoodsApi.goodsParser);
        }
        return data;
    }
}
