package com.alreno.shopingmall.api.request;

import d.c.a.l;
import d.c.a.w;

public class ResponseError extends w {

	public ResponseError(l response) {
		super(response);
	}

	/**
	 * For failures that have no response to attach.
	 */
	public ResponseError() {
		super();
	}

}
