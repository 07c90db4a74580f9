package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;

import java.util.Map;

import lib.net.request.callback.DataListener;

import org.json.JSONObject;

final class NoOpRequest extends ApiRequest<Void> {

    NoOpRequest(String method, Map<String, String> params, DataListener listener,
                ApiErrorCallback errorCallback) {
        super(method, params, listener, errorCallback);
    }

    @Override
    protected Void parseJson(JSONObject jsonObject) throws Exception {
        //nothing to parse
        return null;
    }
}
