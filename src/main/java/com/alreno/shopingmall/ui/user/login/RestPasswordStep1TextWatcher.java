/*
 * Text watcher that calls onInputChanged() on the step 1 activity after every edit to the field it
 * is attached to.
 */
package com.alreno.shopingmall.ui.user.login;

import android.text.Editable;

/**
 * Step 1
 */
class RestPasswordStep1TextWatcher extends shared.kit.core.common.util.SimpleTextWatcher {

	final RestPasswordStep1Activity activity;

	RestPasswordStep1TextWatcher(RestPasswordStep1Activity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		activity.onInputChanged();
	}
}
