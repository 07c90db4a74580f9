package com.alreno.shopingmall.ui.user;

import android.view.View;

class ProfilePasswordClickListener implements android.view.View.OnClickListener {
	final ProfileActivity_ activity;

	ProfilePasswordClickListener(ProfileActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Forwards password clicks to resetPasswordLayout on the generated activity.
		activity.resetPasswordLayout();
	}
}
