/*
 * Opens the order list for a tapped team member, and does nothing for role 1 or for a row that has
 * not been bound yet.
 */
package com.alreno.shopingmall.ui.user.distribution.team;

import android.view.View;

class TeamUserItemClickListener implements View.OnClickListener {

    final TeamUserView view;

    TeamUserItemClickListener(TeamUserView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // user stays null until TeamUserView.bind runs, so a tap on an unbound row is ignored.
        if (view.user == null)
            return;

        if (view.role == 1) {
            // 意向客户: 不跳转
        } else {
            TeamUserOrderListActivity_.builder(view.getContext()).user(view.user).start();
        }
    }
}
