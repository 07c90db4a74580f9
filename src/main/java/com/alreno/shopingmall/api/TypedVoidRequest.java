/*
 * Behaves the same as SignRequest: a Void ApiRequest built from a method name, a params map and
 * two listeners.
 */
package com.alreno.shopingmall.api;

import java.util.Map;

import org.json.JSONObject;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;

import com.android.volley.Response;

/**
 * parseJson ignores the response body, so a successful call always yields null.
 */
final class TypedVoidRequest extends ApiRequest<Void> {

    /**
     * Passes all four arguments to the ApiRequest constructor unchanged and adds nothing of its
     * own.
     */
    TypedVoidRequest(String method, Map<String, String> params,
                 Response.Listener<Void> listener, ApiErrorCallback errorListener) {
        super(method, params, listener, errorListener);
    }

    @Override
    protected Void parseJson(JSONObject jsonObject) throws Exception {
        return null;
    }
}
