/*
 * Parses a paged list of goods from result.data of a successful reply, turning each array element
 * into a Goods through the shared parser held by GoodsApi.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiClient;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.Goods;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class FreeGoodsListRequest extends ApiRequest<List<Goods>> {

	FreeGoodsListRequest(String action, Map<String, String> param, Response.Listener<List<Goods>> listener, ApiErrorCallback errorCallback) {
		super(action, param, listener, errorCallback);
	}

	@Override
	protected List<Goods> parseJson(JSONObject response) throws Exception {
		List<Goods> data = new ArrayList<Goods>();
		JSONObject result = response.optJSONObject("result");
		// A missing result object gives an empty list instead of an error, so the listener still
		// receives a list.
		if (result == null) {
			return data;
		}

		JSONArray dataJson = result.optJSONArray("data");
		if (dataJson == null) {
			return data;
		}

		// Element parsing is left to ApiClient.parseList; the empty list built above is returned
		// only on the early exits.
		return ApiClient.parseList(dataJson, GoodsApi.goodsParser);
	}

}
