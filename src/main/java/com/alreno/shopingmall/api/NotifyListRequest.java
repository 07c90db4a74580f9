/*
 * Turns the result.data array of a successful reply into Notification objects, copying the message
 * text, the send time and a numeric field from each item.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.Notification;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class NotifyListRequest extends ApiRequest<List<Notification>> {

	NotifyListRequest(String action, Map<String, String> param, Response.Listener<List<Notification>> listener, ApiErrorCallback errorCallback) {
		super(action, param, listener, errorCallback);
	}

	@Override
	protected List<Notification> parseJson(JSONObject response) throws Exception {
		List<Notification> data = new ArrayList<Notification>();
		JSONObject result = response.optJSONObject("result");
		// A missing result or data leaves the list empty rather than failing the request.
		if (result != null) {
			JSONArray dataJson = result.optJSONArray("data");
			if (dataJson != null) {
				for (int i = 0; i < dataJson.length(); i++) {
					// getJSONObject throws if an element is not an object; ApiRequest catches that
					// and reports the whole reply as a ResponseError.
					JSONObject jsonItem = dataJson.getJSONObject(i);
					Notification item = new Notification();
					item.setContent(jsonItem.optString("msg"));
					item.setTime(jsonItem.optLong("send_time"));
					// The type is filled from the user_id field, and a missing value becomes 0.
					item.setType(jsonItem.optInt("user_id"));
					data.add(item);
				}
			}
		}
		return data;
	}

}
