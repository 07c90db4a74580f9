/*
 * Click listener that forwards every click, whatever the view, to requestSmsCode() on the
 * RequestSmsCodePasswordFragment it was built with.
 */
package com.alreno.shopingmall.ui.user.login;

import android.view.View;

class RequestSmsCodeFragmentClickListener implements View.OnClickListener {

	final RequestSmsCodePasswordFragment fragment;

	RequestSmsCodeFragmentClickListener(RequestSmsCodePasswordFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.requestSmsCode();
	}
}
