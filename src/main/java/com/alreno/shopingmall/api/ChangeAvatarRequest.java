/*
 * Request for an op whose success carries no data.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

final class ChangeAvatarRequest extends ApiRequest<Void> {

	/**
	 * The op name, form params and callbacks are passed straight to ApiRequest.
	 */
	ChangeAvatarRequest(String action, Map<String, String> param, Response.Listener<Void> listener, ApiErrorCallback errorCallback) {
		super(action, param, listener, errorCallback);
	}

	@Override
	protected Void parseJson(JSONObject response) throws Exception {
		// Success carries no value; the listener is called with null.
		return null;
	}

}
