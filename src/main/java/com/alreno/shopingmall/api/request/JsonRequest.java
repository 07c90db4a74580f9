package com.alreno.shopingmall.api.request;

import com.android.volley.toolbox.j_2;

import d.c.a.l;
import d.c.a.t;
import app.util.Logger;

import org.json.JSONObject;

/**
 * The listener must be non-null; delivery calls it without a check.
 */
public abstract class JsonRequest<T> extends d.g.a.a.a_2<T> {

	private t.b_2<T> listener;

	public JsonRequest(String url, t.b_2<T> listener, t.a_2 errorListener) {
		super(1, url, listener, errorListener);
		this.listener = listener;

	}

	@Override
	public t<T> a(l response) {
		try {

			String json = new String(response.c, "UTF-8");
			Logger.debug("request url = " + w());
			Logger.debug("response json = " + json);

			JSONObject data = new JSONObject(json);
			// A missing "code" counts as success here, unlike ApiRequest, which treats it as
			// failure.
			int code = data.optInt("code", 0);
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
		listener.a(response);
	}

	protected abstract T parseJson(JSONObject response) throws Exception;

}
