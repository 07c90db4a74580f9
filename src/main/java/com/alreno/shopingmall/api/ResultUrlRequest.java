/*
 * Returns the url string from the reply's result object, or null when result is missing or not an
 * object. A present result with no url key gives optString's default instead of null.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

final class ResultUrlRequest extends ApiRequest<String> {

	ResultUrlRequest(String action, Map<String, String> params, Response.Listener<String> dataListener,
			ApiErrorCallback errorListener) {
		super(action, params, dataListener, errorListener);
	}

	@Override
	protected String parseJson(JSONObject json) throws Exception {
		JSONObject data = json.optJSONObject("result");
		String url = null;
		if (data != null) {
			url = data.optString("url");
		}

		return url;
	}
}
