/*
 * Turns a registration reply into a User. The result object is parsed by the shared
 * UserApi.USER_PARSER, and the token from that same object is then set on the user.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.User;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

final class RegisterRequest extends ApiRequest<User> {

	RegisterRequest(String action, Map<String, String> params, Response.Listener<User> dataListener,
			ApiErrorCallback errorListener) {
		super(action, params, dataListener, errorListener);
	}

	@Override
	protected User parseJson(JSONObject json) throws Exception {
		// getJSONObject throws when result is missing, so such a reply fails instead of producing
		// a User.
		JSONObject data = json.getJSONObject("result");
		User user = UserApi.USER_PARSER.parse(data);
		user.setToken((data.optString("token")));
		return user;
	}
}
