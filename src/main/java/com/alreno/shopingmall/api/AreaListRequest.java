/*
 * Turns the "result" array of an API response into a list of OrderInfo objects, using the shared
 * AddressApi.ORDER_INFO_PARSER through ApiClient.parseList; an absent or non-array "result" yields
 * an empty list.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiClient;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.OrderInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

final class AreaListRequest extends ApiRequest<List<OrderInfo>> {

    AreaListRequest(String method, Map<String, String> params, Response.Listener listener,
                      ApiErrorCallback errorCallback) {
        super(method, params, listener, errorCallback);
    }

    @Override
    protected List<OrderInfo> parseJson(JSONObject jsonObject) throws Exception {

        // optJSONArray returns null rather than throwing when "result" is missing or is not an
        // array, and the null check below relies on that.
        JSONArray areaInfo = jsonObject.optJSONArray("result");

        List<OrderInfo> areaList = new ArrayList<>();

        if (areaInfo == null) {
            return areaList;
        }

        return ApiClient.parseList(areaInfo, AddressApi.ORDER_INFO_PARSER);
     }
}
