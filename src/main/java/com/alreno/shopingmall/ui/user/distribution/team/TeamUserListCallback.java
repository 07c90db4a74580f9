/*
 * Handles a successful team member list response by hiding the loading state, storing the list on
 * the activity and then redrawing it.
 */
package com.alreno.shopingmall.ui.user.distribution.team;

import com.alreno.shopingmall.entity.Friend;

import com.android.volley.Response;

import java.util.List;

class TeamUserListCallback implements Response.Listener<List<Friend>> {

    final TeamUserListActivity activity;

    TeamUserListCallback(TeamUserListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(List<Friend> data) {
        activity.hideLoading();
        // The list is stored before showUsers runs, so that call draws the new data and not the
        // previous list.
        activity.friends = data;
        activity.showUsers();
    }

}
