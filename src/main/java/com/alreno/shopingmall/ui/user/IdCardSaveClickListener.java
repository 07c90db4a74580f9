/*
 * Save handler for the ID card dialog. It trims the input and shows one toast if it is empty and
 * another if Validator.isIdCard rejects it; only after both checks does it submit the input as the
 * second argument of submitProfileFields.
 */
package com.alreno.shopingmall.ui.user;

import android.view.View;
import android.widget.EditText;

import com.alreno.shopingmall.util.Validator;

class IdCardSaveClickListener implements View.OnClickListener {
    final ProfileActivity activity;
    final EditText text;

    IdCardSaveClickListener(ProfileActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        String realName = text.getText().toString().trim();
        // Checked before the format test so that empty input gets its own message.
        if (app.util.StringUtils.isEmpty(realName)) {
            activity.showToast("身份证号码不能为空");
            return;
        }
        if (!Validator.isIdCard(realName)) {
            activity.showToast("请输入正确的身份证号码");
            return;
        }
        com.orhanobut.logger.Logger.d("idCard:" + realName);
        activity.submitProfileFields(null, realName, null);
    }
}
