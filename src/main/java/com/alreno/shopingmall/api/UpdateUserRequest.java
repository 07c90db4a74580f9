/*
 * Request type for the user update call; parseJson ignores the response and returns null, so the
 * User result is always null and callers must rely on the object they sent.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.User;

import java.util.Map;

import com.android.volley.Response;

import org.json.JSONObject;

final class UpdateUserRequest extends ApiRequest<User> {

    UpdateUserRequest(String method, Map<String, String> params, Response.Listener<User> listener,
                      ApiErrorCallback errorCallback) {
        super(method, params, listener, errorCallback);
    }

    @Override
    protected User parseJson(JSONObject jsonObject) throws Exception {
        return null;
    }
}
