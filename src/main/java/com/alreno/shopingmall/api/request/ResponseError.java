/*
 * Volley error type that the request classes use to report a rejected or unparseable reply,
 * optionally carrying the raw network response.
 */
package com.alreno.shopingmall.api.request;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

public class ResponseError extends VolleyError {

	public ResponseError(NetworkResponse response) {
		super(response);
	}

	public ResponseError() {
		super();
	}

}
