/*
 * Reads the id and reward_id fields of the reply's result object into a new string map, or returns
 * null when result is absent.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

final class RewardIdRequest extends ApiRequest<Map<String, String>> {

	RewardIdRequest(String action, Map<String, String> params, Response.Listener<Map<String, String>> dataListener,
					ApiErrorCallback errorListener) {
		super(action, params, dataListener, errorListener);
	}

	@Override
	protected Map<String, String> parseJson(JSONObject json) throws Exception {
		JSONObject data = json.optJSONObject("result");

		if (data != null) {
			Map<String, String> result = new HashMap<String, String>();
			// id is read as an int and then converted, so a missing or non-numeric id is stored as
			// "0".
			result.put("id", String.valueOf(data.optInt("id")));
			result.put("reward_id", data.optString("reward_id"));
			return result;
		}
		return null;
	}
}
