package com.alreno.shopingmall.ui.user.login;

import android.view.View;

/**
 * Forwards every click to onNextClick() on the step 1 activity.
 */
class RestPasswordNextClickListener implements View.OnClickListener {

	final RestPasswordStep1Activity_ activity;

	RestPasswordNextClickListener(RestPasswordStep1Activity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onNextClick();
	}
}
