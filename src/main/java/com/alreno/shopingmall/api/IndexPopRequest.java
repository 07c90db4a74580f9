/*
 * Reads the popup for the index screen from result, copying a goods id and an image URL into an
 * IndexShow.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.IndexShow;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

final class IndexPopRequest extends ApiRequest<IndexShow> {

	IndexPopRequest(String action, Map<String, String> param, Response.Listener<IndexShow> listener, ApiErrorCallback errorCallback) {
		super(action, param, listener, errorCallback);
	}

	@Override
	protected IndexShow parseJson(JSONObject response) throws Exception {
		JSONObject result = response.optJSONObject("result");
		if (result == null) {
			// With no result object the listener receives null, so callers must check for it.
			return null;
		}
		IndexShow indexShow = new IndexShow();
		// A missing goodsid becomes 0, and a missing imgsrc becomes an empty string through
		// optString.
		indexShow.setGoodsId(result.optInt("goodsid", 0));
		indexShow.setImageUrl(result.optString("imgsrc"));
		return indexShow;
	}

}
