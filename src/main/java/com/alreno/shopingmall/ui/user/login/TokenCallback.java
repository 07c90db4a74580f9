/*
 * Volley success listener that takes the token returned by step 1 and starts step 2 with it and
 * the mobile number captured at construction.
 */
package com.alreno.shopingmall.ui.user.login;

class TokenCallback implements com.android.volley.Response.Listener<String> {

	final RestPasswordStep1Activity activity;
	final String mobile;

	TokenCallback(RestPasswordStep1Activity activity, String mobile) {
		this.activity = activity;
		this.mobile = mobile;
	}

	@Override
	public void onResponse(String token) {
		com.orhanobut.logger.Logger.d("token received");
		//跳转到第2步
		RestPasswordStep2Activity_.intentBuilder(activity).mobile(this.mobile).token(token).start();
	}


}
