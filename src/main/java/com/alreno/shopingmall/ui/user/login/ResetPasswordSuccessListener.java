/*
 * Volley success listener for the password reset. It dismisses the progress dialog, shows a toast,
 * posts a LoginState event on the default EventBus and finishes the step 2 activity.
 */
package com.alreno.shopingmall.ui.user.login;

import com.alreno.shopingmall.viewstate.LoginState;
import de.greenrobot.event.EventBus;

class ResetPasswordSuccessListener implements com.android.volley.Response.Listener<Void> {

	final RestPasswordStep2Activity activity;

	ResetPasswordSuccessListener(RestPasswordStep2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Void aVoid) {
		activity.dismissProgress();
		activity.showToast("\u5bc6\u7801\u8bbe\u7f6e\u6210\u529f,\u8bf7\u4f7f\u7528\u65b0\u5bc6\u7801\u767b\u5f55APP");
		EventBus.getDefault().post(new LoginState());
		activity.finish();
	}
}
