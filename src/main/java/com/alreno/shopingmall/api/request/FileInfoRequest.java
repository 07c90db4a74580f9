package com.alreno.shopingmall.api.request;

import com.alreno.shopingmall.model.AccountInfo;

import d.c.a.t;

import org.json.JSONObject;

/**
 * Takes a full URL rather than an action name, so ApiConfig is not applied.
 */
final class FileInfoRequest extends JsonRequest<AccountInfo> {

	FileInfoRequest(String url, t.b_2<AccountInfo> listener, t.a_2 errorListener) {
		super(url, listener, errorListener);
	}

	@Override
	protected AccountInfo parseJson(JSONObject response) throws Exception {
		// The get* calls throw on missing keys, which JsonRequest turns into a ResponseError.
		JSONObject data = response.getJSONObject("result");
		AccountInfo fileInfo = new AccountInfo();
		fileInfo.url = data.getString("url");
		fileInfo.path = data.getString("path");
		return fileInfo;
	}

}
