package com.alreno.shopingmall.api;

import java.util.Map;

import org.json.JSONObject;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import d.c.a.t.b_2;

final class EmptyRequest extends ApiRequest<Void> {
    EmptyRequest(String method, Map<String, String> params, b_2<Void> listener, ApiErrorCallback errorCallback) {
        super(method, params, listener, errorCallback);
    }

    @Override
    protected Void parseJson(JSONObject json) throws Exception {
        return null;
    }
}
