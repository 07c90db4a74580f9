/*
 * Handles a successful area-info response for AreaUserActivity. It hides the progress bar, gives
 * the returned users to the activity's adapter, and fills the total-user and new-user labels.
 */
package com.alreno.shopingmall.ui.user.distribution;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.response.AreaInfoResponse;

class AreaUserStatsCallback implements com.android.volley.Response.Listener<AreaInfoResponse> {

    final AreaUserActivity activity;

    AreaUserStatsCallback(AreaUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(AreaInfoResponse data) {
        activity.progressBar.hide();

        activity.adapter.onLoadComplete(data.getUsers());

        // Each count is formatted into its own string resource, so the label wording comes from
        // the resource.
        activity.totalUserView.setText(activity.getString(R.string.area_total_user, data.getTotal()));
        activity.newUserView.setText(activity.getString(R.string.area_new_user, data.getNewUsers()));
    }

}
