package com.alreno.shopingmall.api.request;

import com.android.volley.toolbox.j_2;
import com.alreno.shopingmall.MyApplication;
import com.alreno.shopingmall.config.ApiConfig;

import d.c.a.l;
import d.c.a.q;
import d.c.a.t;
import d.h.a.f_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class ApiRequest<T> extends q<T> {

	private String url;
	private Map<String, String> headers;
	private Map<String, String> params;
	private t.b_2<T> listener;
	
	/**
	 * Built when the class loads, so MyApplication.getInstance() must already be available.
	 */
	public static ApiErrorCallback defaultQueue = new ApiErrorCallback(MyApplication.getInstance());

	public ApiRequest(String url, Map<String, String> params, t.b_2<T> listener, ApiErrorCallback errorCallback) {
		// The action name becomes a full URL here; a null error callback falls back to
		// defaultQueue.
		super(1, ApiConfig.buildApiUrl(url), errorCallback!=null?errorCallback:defaultQueue);
		a(new d.c.a.e_2(5000, 5, 0.0f));
		this.url = url;
		setParamsAndListener(params, listener);
	}

	public ApiRequest(int method, String url, Map<String, String> params, t.b_2<T> listener, ApiErrorCallback errorCallback) {
		// This constructor uses the URL verbatim and leaves the url field unset.
		super(method, url, errorCallback!=null?errorCallback:defaultQueue);
		a(new d.c.a.e_2(5000, 5, 0.0f));
		setParamsAndListener(params, listener);
	}

	private void setParamsAndListener(Map<String, String> params, t.b_2<T> listener) {
		this.listener = listener;
		this.params = params;
	}

	@Override
	public Map<String, String> g() throws d.c.a.a_2 {
		if (headers == null) {
			headers = new HashMap<String, String>();
		}

		// Runs on every read; common headers overwrite entries with the same key.
		headers.putAll(ApiClient.getCommonHeaders());

		return headers;
	}

	@Override
	public Map<String, String> k() {
		// The caller's map is modified in place, and common params replace caller values with the
		// same key.
		if (params == null) {
			params = new HashMap<String, String>();
		}
		params.putAll(ApiClient.getCommonParams());
		f_2.c("params:"+params);
		return params;
	}

	@Override
	public String w() {
		return super.w();
	}

	@Override
	public t<T> a(l response) {
		try {

			// check cache
			JSONObject data = getCachedJson();
			// A cached body skips the code check and is parsed as is.
			if (data != null) {
				return t.a(parseJson(data), j_2.a(response));
			}

			String json = new String(response.c, "UTF-8");
			f_2.c("request url = %s \nresponse = %s", w(), json);

			data = new JSONObject(json);
			// A missing "code" defaults to -1, so it counts as an error.
			int code = data.optInt("code", -1);
			if (code != 0) {
				return t.a(new ResponseError(response));
			}

			return t.a(parseJson(data), j_2.a(response));
		} catch (Exception e) {
			return t.a(new ResponseError(response));
		}
	}

	@Override
	protected void a(T response) {
		// Requests built without a listener still run; their result is dropped.
		if (listener != null) {
			listener.a(response);
		}
	}

	protected abstract T parseJson(JSONObject response) throws Exception;

	private JSONObject getCachedJson() {
		return null;
	}

}
