/*
 * Parses the posts array of a reply's result object into Product records by handing the array to
 * ApiClient.parseList with the shared ApiRequests.postParser.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiClient;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.Product;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class PostListRequest extends ApiRequest<List<Product>> {

	PostListRequest(String action, Map<String, String> params, Response.Listener<List<Product>> dataListener,
			ApiErrorCallback errorListener) {
		super(action, params, dataListener, errorListener);
	}

	@Override
	protected List<Product> parseJson(JSONObject json) throws Exception {
		JSONObject data = json.optJSONObject("result");
		JSONArray listArray = data.optJSONArray("posts");
		// Starting with an empty list means a reply without a posts array gives the listener an
		// empty list, not null.
		List<Product> records = new ArrayList<Product>();
		if (null != listArray) {
			records = ApiClient.parseList(listArray, ApiRequests.postParser);
		}
		return records;
	}
}
