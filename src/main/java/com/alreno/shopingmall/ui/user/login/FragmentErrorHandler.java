/*
 * Error callback for SMS code requests made from a RequestSmsCodePasswordBaseFragment. After the
 * base ApiErrorCallback handling, it dismisses the progress dialog on the host activity, which
 * must be a SendCodeActivity.
 */
package com.alreno.shopingmall.ui.user.login;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class FragmentErrorHandler extends ApiErrorCallback {

	final RequestSmsCodePasswordBaseFragment fragment;

	FragmentErrorHandler(RequestSmsCodePasswordBaseFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	public void onError(int code, String msg) {
		super.onError(code, msg);
		((SendCodeActivity) fragment.getActivity()).dismissProgress();
	}
}
