package com.alreno.shopingmall.ui.user.login;

import com.alreno.shopingmall.viewstate.LoginState;
import e.a.a.e_2;

class ResetPasswordSuccessListener implements d.c.a.t.b_2<Void> {

	final RestPasswordStep2Activity activity;

	ResetPasswordSuccessListener(RestPasswordStep2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void a(Void aVoid) {
		activity.hideLoading();
		activity.showToast("\u5bc6\u7801\u8bbe\u7f6e\u6210\u529f,\u8bf7\u4f7f\u7528\u65b0\u5bc6\u7801\u767b\u5f55APP");
		e_2.c().c(new LoginState());
		activity.finish();
	}
}
