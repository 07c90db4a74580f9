package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;

import d.c.a.t.b_2;

import java.util.Map;

import org.json.JSONObject;

final class NoResultRequest8 extends ApiRequest<Void>  {

    NoResultRequest8(String action, Map<String, String> params, b_2<Void> dataListener,
                     ApiErrorCallback errorListener) {
        super(action, params, dataListener, errorListener);
    }

    @Override
    protected Void parseJson(JSONObject json) throws Exception {
        return null;
    }

}
