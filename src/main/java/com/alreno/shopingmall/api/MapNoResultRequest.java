/*
 * Request type for calls whose reply body is not read: parseJson ignores the JSON and returns
 * null, so the listener typed for a Map receives null rather than a map.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

final class MapNoResultRequest extends ApiRequest<Map<String, Object>>  {

    MapNoResultRequest(String action, Map<String, String> params, Response.Listener<Map<String, Object>> dataListener,
                       ApiErrorCallback errorListener) {
        super(action, params, dataListener, errorListener);
    }

    @Override
    protected Map<String, Object> parseJson(JSONObject json) throws Exception {
        return null;
    }

}
