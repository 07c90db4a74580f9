/*
 * Request type for calls where only success matters: parseJson ignores the reply and returns null,
 * the only value a Void listener can be given.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

final class NoResultRequest extends ApiRequest<Void>  {

	NoResultRequest(String action, Map<String, String> params, Response.Listener<Void> dataListener,
			ApiErrorCallback errorListener) {
		super(action, params, dataListener, errorListener);
	}

	@Override
	protected Void parseJson(JSONObject json) throws Exception {
		return null;
	}

}
