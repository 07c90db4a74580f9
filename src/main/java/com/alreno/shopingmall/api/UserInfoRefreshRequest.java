/*
 * Refreshes a User supplied by the caller in place: parseJson copies id, nickname ("nicheng"),
 * avatar ("photo"), sex and both subscription counts from "result" onto it and returns the same
 * instance.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.User;

import java.util.Map;

import com.android.volley.Response;

import org.json.JSONObject;

final class UserInfoRefreshRequest extends ApiRequest<User> {
    final User user;
    UserInfoRefreshRequest(String method, Map<String, String> params, Response.Listener listener,
                ApiErrorCallback errorCallback, User user) {
        super(method, params, listener, errorCallback);
        this.user = user;
    }

    @Override
    protected User parseJson(JSONObject jsonObject) throws Exception {
        JSONObject result = jsonObject.optJSONObject("result");
        // Without a "result" object the user comes back unchanged; with one, each absent field
        // overwrites the old value with optInt's 0 or optString's "".
        if (result != null) {
            user.setUserId(result.optInt("user_id"));
            user.setNickname(result.optString("nicheng"));
            user.setAvatar(result.optString("photo"));
            user.setSex(result.optInt("sex"));
            user.setSubscribeNum(result.optInt("subscribe_num"));
            user.setSubscribedNum(result.optInt("subscribed_num"));
        }
        return user;
    }
}
