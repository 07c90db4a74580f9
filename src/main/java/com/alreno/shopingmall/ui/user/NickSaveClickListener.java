/*
 * Saves a trimmed nickname with no validation, so an empty nickname is sent as well.
 */
package com.alreno.shopingmall.ui.user;

import android.view.View;
import android.widget.EditText;

class NickSaveClickListener implements View.OnClickListener {
    final ProfileActivity activity;
    final EditText text;

    NickSaveClickListener(ProfileActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        String nickname = text.getText().toString().trim();
        com.orhanobut.logger.Logger.d("nick:" + nickname);
        // activity.user is changed in place before submitUserInfo, whatever the outcome of the
        // request.
        activity.user.setNick(nickname);
        activity.submitUserInfo(activity.user);
    }
}
