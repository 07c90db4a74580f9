/*
 * Reads the payorder reply down to the params value inside result, as a string. It logs the whole
 * reply first.
 */
package com.alreno.shopingmall.api;

import java.util.Map;

import org.json.JSONObject;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;

import com.android.volley.Response;
import com.orhanobut.logger.Logger;

/**
 * 第三方支付调转的参数
 */
final class PayParamsRequest extends ApiRequest<String> {

    PayParamsRequest(String action, Map<String, String> params, Response.Listener<String> listener,
                        ApiErrorCallback errorCallback) {
        super(action, params, listener, errorCallback);
    }

    @Override
    protected String parseJson(JSONObject baseJson) throws Exception {
        // The whole reply is logged at debug level before parsing.
        Logger.d("baseJson:"+baseJson);
        // optJSONObject is used, so a reply without a result object returns null instead of
        // throwing.
        JSONObject json = baseJson.optJSONObject("result");
        if(json == null){
            return  null;
        }
        // An object or array under params is returned as its JSON text by org.json's optString,
        // and a missing key gives an empty string.
        return json.optString("params");
    }
}
