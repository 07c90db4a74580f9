/*
 * Extracts an upload token and its expiry from "result.token" and "result.expires" into an
 * UploadToken.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.UploadToken;

import java.util.Map;

import com.android.volley.Response;

import org.json.JSONObject;

final class TokenRequest extends ApiRequest<UploadToken> {

    TokenRequest(String method, Map<String, String> params, Response.Listener<UploadToken> listener,
                 ApiErrorCallback errorCallback) {
        super(method, params, listener, errorCallback);
    }

    @Override
    protected UploadToken parseJson(JSONObject jsonObject) throws Exception {
        JSONObject result = jsonObject.optJSONObject("result");
        // The UploadToken is created before the check, so a missing "result" still returns a
        // non-null but unfilled object; absent fields inside "result" become "" and 0.
        UploadToken uploadToken = new UploadToken();
        if (result != null) {
            uploadToken.setToken(result.optString("token"));
            uploadToken.setExpires(result.optLong("expires"));
        }

        return uploadToken;
    }
}
