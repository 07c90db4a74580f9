/*
 * Click listener that forwards every click to resetPassword() on the step 2 activity it was built
 * with.
 */
package com.alreno.shopingmall.ui.user.login;

import android.view.View;

class ResetClickListener implements View.OnClickListener {

	final RestPasswordStep2Activity_ activity;

	ResetClickListener(RestPasswordStep2Activity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.resetPassword();
	}
}
