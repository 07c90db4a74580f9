/*
 * Parses a reply whose result object carries a checkchar value and hands that value back as a
 * String. optString supplies a default string rather than null when the key is absent.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

final class CheckCharRequest extends ApiRequest<String>  {

	CheckCharRequest(String action, Map<String, String> params, Response.Listener<String> dataListener,
					 ApiErrorCallback errorListener) {
		super(action, params, dataListener, errorListener);
	}

	@Override
	protected String parseJson(JSONObject json) throws Exception {
		JSONObject data = json.optJSONObject("result");

		return data.optString("checkchar");
	}

}
