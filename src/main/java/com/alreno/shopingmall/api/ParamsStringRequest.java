package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;

import d.c.a.t.b_2;
import d.h.a.f_2;

import java.util.Map;

import org.json.JSONObject;

final class ParamsStringRequest extends ApiRequest<String> {

    ParamsStringRequest(String action, Map<String, String> params, b_2<String> dataListener,
                        ApiErrorCallback errorListener) {
        super(action, params, dataListener, errorListener);
    }

    @Override
    protected String parseJson(JSONObject json) throws Exception {
        // Logs the full reply before parsing.
        f_2.c("baseJson:" + json, new Object[0]);
        JSONObject data = json.optJSONObject("result");
        // Null when there is no result object. Empty string when the result lacks "params".
        if (data == null) {
            return null;
        }

        return data.optString("params");
    }
}
