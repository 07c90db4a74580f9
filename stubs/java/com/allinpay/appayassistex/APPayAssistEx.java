// Stand-in for Allinpay's APPayAssistEx (com.allinpay.appayassistex, not served). Payment is an outside
// service that can't be had here: startPay opens PayResultActivity, which at once returns the answer to the
// caller's onActivityResult (request code 1356, extra "result"): not paid, unless a test has set the next
// answer with setTestPaid(true). A paid answer first tells the shop's server: a GET of the pay params'
// notify_url with their orderNo as out_trade_no.
package com.allinpay.appayassistex;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

import java.net.URL;
import java.net.URLEncoder;

public class APPayAssistEx {

    private static boolean testPaid;

    /** For tests only: whether the next payment answers paid. */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    public static void startPay(Activity activity, String payData, String serverMode) {
        if (testPaid) {
            try {
                JSONObject params = new JSONObject(payData);
                new URL(params.getString("notify_url") + "&out_trade_no=" + URLEncoder.encode(params.getString("orderNo"), "UTF-8"))
                        .openStream().close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Intent intent = new Intent(activity, PayResultActivity.class);
        intent.putExtra("result", "{\"allinpay_pay_res\":\"" + (testPaid ? "allinpay_pay_success" : "allinpay_pay_fail") + "\"}");
        testPaid = false;
        activity.startActivityForResult(intent, 1356);
    }
}
