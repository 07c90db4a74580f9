/*
 * Logs the whole reply and returns the params value from its result object, or null when result is
 * missing or not a JSON object.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;

import com.android.volley.Response;
import com.orhanobut.logger.Logger;

import java.util.Map;

import org.json.JSONObject;

final class ParamsStringRequest extends ApiRequest<String> {

    ParamsStringRequest(String action, Map<String, String> params, Response.Listener<String> dataListener,
                        ApiErrorCallback errorListener) {
        super(action, params, dataListener, errorListener);
    }

    @Override
    protected String parseJson(JSONObject json) throws Exception {
        Logger.d("baseJson:" + json);
        JSONObject data = json.optJSONObject("result");
        if (data == null) {
            return null;
        }

        // optString converts a non-string value to text, so a nested params object arrives as its
        // JSON text.
        return data.optString("params");
    }
}
