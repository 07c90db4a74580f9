/*
 * Closes an order through the shared request base; the reply body is never read, so only success
 * or failure reaches the caller.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

/**
 * 返回空数据的请求
 */
final class CloseOrderRequest extends ApiRequest<Void> {

    CloseOrderRequest(String url, Map<String, String> params, Response.Listener<Void> listener, ApiErrorCallback errorCallback) {
        super(url, params, listener, errorCallback);
    }

    @Override
    protected Void parseJson(JSONObject json) throws Exception {
        return null;
    }

}
