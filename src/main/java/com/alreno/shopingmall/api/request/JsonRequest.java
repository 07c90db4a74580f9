/*
 * Multipart POST request whose reply is decoded as UTF-8 JSON, checked for a zero code and
 * converted by the subclass parseJson before it reaches the listener.
 */
package com.alreno.shopingmall.api.request;

import com.android.volley.toolbox.HttpHeaderParser;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import app.util.Logger;

import org.json.JSONObject;

public abstract class JsonRequest<T> extends MultipartRequest<T> {

	private Response.Listener<T> listener;

	public JsonRequest(String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
		// Method 1 is POST in Volley; the listener is also kept here because deliverResponse below
		// calls it directly.
		super(1, url, listener, errorListener);
		this.listener = listener;

	}

	@Override
	public Response<T> parseNetworkResponse(NetworkResponse response) {
		try {

			String json = new String(response.data, "UTF-8");
			Logger.debug("request url = " + getUrl());
			Logger.debug("response json = " + json);

			JSONObject data = new JSONObject(json);
			// Unlike ApiRequest, a missing code defaults to 0 here, so a body without any code
			// counts as success.
			int code = data.optInt("code", 0);
			if (code != 0) {

				return Response.error(new ResponseError(response));
			}

			return Response.success(parseJson(data), HttpHeaderParser.parseCacheHeaders(response));
		} catch (Exception e) {

			return Response.error(new ResponseError(response));
		}
	}

	@Override
	protected void deliverResponse(T response) {
		// The listener must be non-null, since it is called here without a check.
		listener.onResponse(response);
	}

	protected abstract T parseJson(JSONObject response) throws Exception;

}
