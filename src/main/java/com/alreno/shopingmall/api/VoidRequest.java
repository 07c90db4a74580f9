/*
 * Request type whose parseJson discards the response JSON and returns null, for calls that yield
 * no value to parse; callers see only success or failure.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;

import java.util.Map;

import com.android.volley.Response;

import org.json.JSONObject;

final class VoidRequest extends ApiRequest<Void> {

    VoidRequest(String method, Map<String, String> params, Response.Listener listener,
                ApiErrorCallback errorCallback) {
        super(method, params, listener, errorCallback);
    }

    @Override
    protected Void parseJson(JSONObject jsonObject) throws Exception {
        return null;
    }
}
