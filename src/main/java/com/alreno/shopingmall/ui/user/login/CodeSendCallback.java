package com.alreno.shopingmall.ui.user.login;

import java.util.Map;

class CodeSendCallback implements d.c.a.t.b_2<Map<String, Object>> {

    final SendCodeActivity activity;

    CodeSendCallback(SendCodeActivity activity) {
        this.activity = activity;
    }

    /**
     * Progress hides first, then the countdown starts, then onCodeSent runs.
     */
    @Override
    public void a(Map<String, Object> map) {
        activity.hideProgress();
        activity.startCountDown();
        activity.onCodeSent();
    }

}
