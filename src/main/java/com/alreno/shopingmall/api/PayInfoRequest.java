/*
 * Extracts the "order_info" string from the reply's "result" object and passes it on as received,
 * or "" when that key is absent.
 */
package com.alreno.shopingmall.api;

import java.util.Map;

import org.json.JSONObject;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;

import com.android.volley.Response;

final class PayInfoRequest extends ApiRequest<String> {

    PayInfoRequest(String method, Map<String, String> params, Response.Listener<String> listener, ApiErrorCallback errorListener) {
        super(method, params, listener, errorListener);
    }

    @Override
    protected String parseJson(JSONObject jsonObject) throws Exception {
        JSONObject result = jsonObject.getJSONObject("result");
        if (result == null) return null;
        return result.optString("order_info");
    }
}
