/*
 * Forwards any click to showRealNameDialog on the ProfileActivity_ given at construction.
 */
package com.alreno.shopingmall.ui.user;

import android.view.View;

class ProfileRealNameClickListener implements android.view.View.OnClickListener {
	final ProfileActivity_ activity;

	ProfileRealNameClickListener(ProfileActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.showRealNameDialog();
	}
}
