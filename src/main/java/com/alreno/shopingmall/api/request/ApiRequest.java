/*
 * Base Volley request for the app's API: the short constructor turns an action name into a full
 * URL via ApiConfig and uses method 1, which Volley defines as POST. The common values from
 * ApiClient are merged into the headers and form params before sending. A reply is decoded as
 * UTF-8 JSON, accepted only when its code is 0, parsed by the subclass parseJson and then handed
 * to the listener.
 */
package com.alreno.shopingmall.api.request;

import com.android.volley.toolbox.HttpHeaderParser;
import com.alreno.shopingmall.MyApplication;
import com.alreno.shopingmall.config.ApiConfig;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class ApiRequest<T> extends Request<T> {

	private String url;
	private Map<String, String> headers;
	private Map<String, String> params;
	private Response.Listener<T> listener;
	
	/**
	 * Fallback error callback for requests given a null errorCallback, created once when this
	 * class loads.
	 */
	public static ApiErrorCallback defaultQueue = new ApiErrorCallback(MyApplication.getInstance());

	public ApiRequest(String url, Map<String, String> params, Response.Listener<T> listener, ApiErrorCallback errorCallback) {
		super(1, ApiConfig.buildApiUrl(url), errorCallback!=null?errorCallback:defaultQueue);
		// Each attempt waits 5000 ms, and the backoff multiplier of 0 keeps that timeout fixed
		// across up to 5 retries.
		setRetryPolicy(new com.android.volley.DefaultRetryPolicy(5000, 5, 0.0f));
		this.url = url;
		setParamsAndListener(params, listener);
	}

	public ApiRequest(int method, String url, Map<String, String> params, Response.Listener<T> listener, ApiErrorCallback errorCallback) {
		super(method, url, errorCallback!=null?errorCallback:defaultQueue);
		setRetryPolicy(new com.android.volley.DefaultRetryPolicy(5000, 5, 0.0f));
		setParamsAndListener(params, listener);
	}

	private void setParamsAndListener(Map<String, String> params, Response.Listener<T> listener) {
		this.listener = listener;
		this.params = params;
	}

	@Override
	public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
		if (headers == null) {
			headers = new HashMap<String, String>();
		}

		// The common headers are merged on every call and overwrite any entry with the same name.
		headers.putAll(ApiClient.getCommonHeaders());

		return headers;
	}

	@Override
	public Map<String, String> getParams() {
		if (params == null) {
			params = new HashMap<String, String>();
		}
		// The caller's own map is changed in place, so a map passed to the constructor also gains
		// the common params.
		params.putAll(ApiClient.getCommonParams());
		Logger.d("params:"+params);
		return params;
	}

	@Override
	public String getUrl() {
		return super.getUrl();
	}

	@Override
	public Response<T> parseNetworkResponse(NetworkResponse response) {
		try {

			// check cache
			JSONObject data = getCachedJson();
			if (data != null) {
				return Response.success(parseJson(data), HttpHeaderParser.parseCacheHeaders(response));
			}

			String json = new String(response.data, "UTF-8");
			Logger.d("request url = %s \nresponse = %s", getUrl(), json);

			data = new JSONObject(json);
			// A body without a code is read as -1 and rejected, so only an explicit 0 counts as
			// success.
			int code = data.optInt("code", -1);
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
		if (listener != null) {
			listener.onResponse(response);
		}
	}

	protected abstract T parseJson(JSONObject response) throws Exception;

	private JSONObject getCachedJson() {
		return null;
	}

}
