/*
 * Parses a login reply into a User with UserApi.USER_PARSER, then adds the token carried beside
 * the user fields in the same result object. A reply without result fails with a JSONException.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.User;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

final class UserLoginRequest extends ApiRequest<User> {

    UserLoginRequest(String action, Map<String, String> params, Response.Listener<User> dataListener,
                     ApiErrorCallback errorListener) {
        super(action, params, dataListener, errorListener);
    }

    @Override
    protected User parseJson(JSONObject json) throws Exception {
        JSONObject data = json.getJSONObject("result");
        User user = UserApi.USER_PARSER.parse(data);
        user.setToken((data.optString("token")));
        return user;
    }
}
