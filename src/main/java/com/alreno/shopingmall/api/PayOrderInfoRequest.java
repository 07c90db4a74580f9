/*
 * Reads the payorder reply down to a single string: the order_info value inside result. It is used
 * where the payment step needs a ready-made order string.
 */
package com.alreno.shopingmall.api;

import java.util.Map;

import org.json.JSONObject;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;

import com.android.volley.Response;

/**
 * 订单支付信息
 */
final class PayOrderInfoRequest extends ApiRequest<String> {

    PayOrderInfoRequest(String action, Map<String, String> params, Response.Listener<String> listener,
                     ApiErrorCallback errorCallback) {
        super(action, params, listener, errorCallback);
    }

    @Override
    protected String parseJson(JSONObject baseJson) throws Exception {
        // getJSONObject throws when result is absent, so a missing result reaches the error path
        // as an exception.
        JSONObject json = baseJson.getJSONObject("result");
        if(json != null){
            // optString yields an empty string, not null, when order_info is missing.
            return json.optString("order_info");
        }
        return null;
    }
}
