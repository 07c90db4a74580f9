/*
 * Handles a successful user response for AccountActivity: a non-null user whose id equals the id
 * in AddressStore is logged in through MyApplication, then the activity refreshes its login
 * display.
 */
package com.alreno.shopingmall.ui.user;

import com.alreno.shopingmall.MyApplication;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.model.User;

class AccountCallback
        implements com.android.volley.Response.Listener<User> {

    final AccountActivity activity;

    AccountCallback(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(User user) {
        if (user != null) {
            // A user with any other id is ignored, so neither the login nor the display changes.
            if (user.getId()==AddressStore.getUserId()) {
                MyApplication.getInstance().login(user);
                activity.updateLoginState();
            }
        }
    }

}
