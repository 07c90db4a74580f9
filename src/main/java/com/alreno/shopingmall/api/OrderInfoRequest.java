/*
 * Extracts the order_info string from the reply's result object. result is fetched with
 * getJSONObject, which throws a JSONException when the key is missing or not an object.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

final class OrderInfoRequest extends ApiRequest<String> {

	OrderInfoRequest(String action, Map<String, String> params, Response.Listener<String> dataListener,
			ApiErrorCallback errorListener) {
		super(action, params, dataListener, errorListener);
	}

	@Override
	protected String parseJson(JSONObject json) throws Exception {
		JSONObject data = json.getJSONObject("result");
		if (data != null) {
			return data.optString("order_info");
		}
		return null;
	}
}
