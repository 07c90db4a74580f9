/*
 * Request for the bindbonus action that BonusApi.bindBonus builds to bind a code to a user; the
 * reply's content is not read.
 */
package com.alreno.shopingmall.api;

import java.util.Map;

import org.json.JSONObject;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;

import com.android.volley.Response;

/**
 * 绑定码
 */
final class BindBonusRequest extends ApiRequest<Void> {

    BindBonusRequest(String action, Map<String, String> params, Response.Listener<Void> listener,
                        ApiErrorCallback errorCallback) {
        super(action, params, listener, errorCallback);
    }

    @Override
    protected Void parseJson(JSONObject json) throws Exception {
        // Returns null, as a Void result has no value; nothing in the JSON is kept.
        return null;
    }
}
