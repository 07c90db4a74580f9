package com.alreno.shopingmall.api;

import java.util.Map;

import org.json.JSONObject;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;

import d.c.a.t.b_2;

final class EmptyResultRequest extends ApiRequest<Void> {

    EmptyResultRequest(String method, Map<String, String> params, b_2<Void> listener, ApiErrorCallback errorListener) {
        super(method, params, listener, errorListener);
    }

    @Override
    protected Void parseJson(JSONObject jsonObject) throws Exception {
        return null;
    }
}
