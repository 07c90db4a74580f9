// Stand-in for Allinpay's APPayAssistEx (com.allinpay.appayassistex, not served). Payment is an outside
// service that can't be had here: startPay opens PayResultActivity, which at once returns the answer to the
// caller's onActivityResult (request code 1356, extra "result"): not paid, unless a test has set the next
// answer with setTestPaid(true).
package com.allinpay.appayassistex;

import android.app.Activity;
import android.content.Intent;

public class APPayAssistEx {

    private static boolean testPaid;

    /** For tests only: whether the next payment answers paid. */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    public static void startPay(Activity activity, String payData, String serverMode) {
        Intent intent = new Intent(activity, PayResultActivity.class);
        intent.putExtra("result", "{\"allinpay_pay_res\":\"" + (testPaid ? "allinpay_pay_success" : "allinpay_pay_fail") + "\"}");
        testPaid = false;
        activity.startActivityForResult(intent, 1356);
    }
}
