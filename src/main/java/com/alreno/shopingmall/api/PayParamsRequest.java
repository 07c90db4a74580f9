package com.alreno.shopingmall.api;

import java.util.Map;

import org.json.JSONObject;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;

import d.c.a.t.b_2;
import d.h.a.f_2;

/**
 * 第三方支付调转的参数
 */
final class PayParamsRequest extends ApiRequest<String> {

    PayParamsRequest(String action, Map<String, String> params, b_2<String> listener,
                        ApiErrorCallback errorCallback) {
        super(action, params, listener, errorCallback);
    }

    @Override
    protected String parseJson(JSONObject baseJson) throws Exception {
        f_2.c("baseJson:"+baseJson);
        // A missing or non-object result gives null.
        JSONObject json = baseJson.optJSONObject("result");
        if(json == null){
            return  null;
        }
        // This is "" when params is missing. If params is a JSON object, its serialized text is
        // returned.
        return json.optString("params");
    }
}
