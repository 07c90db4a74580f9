/*
 * Save handler for an Alipay account dialog. It trims the text and refuses it with a toast unless
 * Validator.isAlipayAccount accepts it; otherwise it submits the text as the third argument of
 * submitProfileFields, with the other two set to null.
 */
package com.alreno.shopingmall.ui.user;

import android.view.View;
import android.widget.EditText;

import com.alreno.shopingmall.util.Validator;

class AliPaySaveClickListener implements View.OnClickListener {
    final ProfileActivity activity;
    final EditText text;

    AliPaySaveClickListener(ProfileActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        String realName = text.getText().toString().trim();
        if (!Validator.isAlipayAccount(realName)) {
            activity.showToast("请输入正确支付宝账号");
            return;
        }
        com.orhanobut.logger.Logger.d("aliPay:" + realName);
        activity.submitProfileFields(null, null, realName);
    }
}
