/*
 * Handles a successful withdrawal request: it hides the activity's progress, shows a confirmation
 * toast and closes the screen with RESULT_OK.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.app.Activity;

import com.android.volley.Response;

class IncomeWithdrawalResultCallback
    implements Response.Listener<Void>
{

    final WithdrawalsActivity activity;

    IncomeWithdrawalResultCallback(WithdrawalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Void result) {
        activity.dismissProgress();
        activity.showToast("兑现申请已提交成功!");
        // setResult comes before finish so the opener receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

}
