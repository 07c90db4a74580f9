/*
 * Save handler for the real-name dialog. It trims and logs the input and shows a toast and stops
 * if the input is empty; otherwise it submits the input as the first argument of
 * submitProfileFields, with the rest set to null.
 */
package com.alreno.shopingmall.ui.user;

import android.view.View;
import android.widget.EditText;

class RealNameSaveClickListener implements View.OnClickListener {
    final ProfileActivity activity;
    final EditText text;

    RealNameSaveClickListener(ProfileActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        String realName = text.getText().toString().trim();
        com.orhanobut.logger.Logger.d("realName:" + realName);
        if (app.util.StringUtils.isEmpty(realName)) {
            activity.showToast("姓名不能为空");
            return;
        }
        activity.submitProfileFields(realName, null, null);
    }
}
