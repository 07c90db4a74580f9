/*
 * Request for forwarding a post; its success value is always null.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

final class ForwardPostRequest extends ApiRequest<Void>  {

	ForwardPostRequest(String action, Map<String, String> params, Response.Listener<Void> dataListener,
			ApiErrorCallback errorListener) {
		super(action, params, dataListener, errorListener);
	}

	@Override
	protected Void parseJson(JSONObject json) throws Exception {
		// The reply JSON is left unread, so the listener learns only that the call succeeded.
		return null;
	}

}
