/*
 * Forwards any click to showIdCardDialog on the ProfileActivity_ given at construction.
 */
package com.alreno.shopingmall.ui.user;

import android.view.View;

class ProfileIdCardClickListener implements android.view.View.OnClickListener {
	final ProfileActivity_ activity;

	ProfileIdCardClickListener(ProfileActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.showIdCardDialog();
	}
}
