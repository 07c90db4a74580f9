/*
 * Volley request for a User that discards whatever its parser is given and returns the User
 * supplied at construction, once ApiRequest has accepted the reply.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.User;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

final class CachedResultRequest extends ApiRequest<User> {

	final User cachedResult;

	CachedResultRequest(String action, Map<String, String> param, Response.Listener<User> listener, ApiErrorCallback errorCallback, User cachedResult) {
		super(action, param, listener, errorCallback);
		this.cachedResult = cachedResult;
	}

	@Override
	protected User parseJson(JSONObject response) throws Exception {
		// Any accepted response yields the stored object, whatever its JSON holds; a null
		// cachedResult is delivered as null.
		return cachedResult;
	}

}
