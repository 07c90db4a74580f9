package com.alreno.shopingmall.ui.user.distribution.team;

import com.alreno.shopingmall.entity.Friend;

import d.c.a.t;

import java.util.List;

class TeamUserListCallback implements t.b_2<List<Friend>> {

    final TeamUserListActivity activity;

    TeamUserListCallback(TeamUserListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(List<Friend> data) {
        // The loading indicator is hidden first. Then the friend list is replaced by the new data,
        // not appended to it, before it is shown.
        activity.hideLoading();
        activity.friends = data;
        activity.showUsers();
    }

}
