/*
 * Reads a single count, "result.fav_num", from a response, falling back to 0 when the "result"
 * object is missing.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;

import java.util.Map;

import com.android.volley.Response;

import org.json.JSONObject;

final class FavNumRequest extends ApiRequest<Integer> {

    FavNumRequest(String method, Map<String, String> params, Response.Listener listener,
                  ApiErrorCallback errorCallback) {
        super(method, params, listener, errorCallback);
    }

    @Override
    protected Integer parseJson(JSONObject jsonObject) throws Exception {

        JSONObject result = jsonObject.optJSONObject("result");
        if (result != null) {
            // optInt also yields 0 when "fav_num" is absent, so a missing field and a real zero
            // look the same to the caller.
            return result.optInt("fav_num");
        } else {
            return  0;
        }
    }
}
