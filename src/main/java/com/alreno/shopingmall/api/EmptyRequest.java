/*
 * Request whose response body is ignored: parseJson always returns null, so the listener only
 * learns that the call succeeded.
 */
package com.alreno.shopingmall.api;

import java.util.Map;

import org.json.JSONObject;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.android.volley.Response;

final class EmptyRequest extends ApiRequest<Void> {
    EmptyRequest(String method, Map<String, String> params, Response.Listener<Void> listener, ApiErrorCallback errorCallback) {
        super(method, params, listener, errorCallback);
    }

    @Override
    protected Void parseJson(JSONObject json) throws Exception {
        return null;
    }
}
