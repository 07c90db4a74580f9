/*
 * Reads an uploaded file's url and path from result into an AccountInfo, using the multipart JSON
 * request base.
 */
package com.alreno.shopingmall.api.request;

import com.alreno.shopingmall.model.AccountInfo;

import com.android.volley.Response;

import org.json.JSONObject;

final class FileInfoRequest extends JsonRequest<AccountInfo> {

	FileInfoRequest(String url, Response.Listener<AccountInfo> listener, Response.ErrorListener errorListener) {
		super(url, listener, errorListener);
	}

	@Override
	protected AccountInfo parseJson(JSONObject response) throws Exception {
		// These strict getters throw when result, url or path is missing, and JsonRequest turns
		// that into a ResponseError.
		JSONObject data = response.getJSONObject("result");
		AccountInfo fileInfo = new AccountInfo();
		fileInfo.url = data.getString("url");
		fileInfo.path = data.getString("path");
		return fileInfo;
	}

}
