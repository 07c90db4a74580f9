// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app). Payment is an outside service that can't be
// had here: every payment answers cancelled by the user (resultStatus 6001) unless a test has set the
// next answer with setTestResultStatus, e.g. "9000" for paid. A paid answer first tells the shop's
// server, as Alipay does: a GET of the order string's notify_url with its out_trade_no.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String testResultStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus the next payV2 answers. */
    public static void setTestResultStatus(String resultStatus) {
        testResultStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", testResultStatus != null ? testResultStatus : "6001");
        result.put("result", "");
        result.put("memo", "9000".equals(testResultStatus) ? "" : "用户取消");
        if ("9000".equals(testResultStatus)) notifyPaid(orderInfo);
        testResultStatus = null;
        return result;
    }

    private static void notifyPaid(String orderInfo) {
        Map<String, String> fields = new HashMap<>();
        try {
            for (String pair : orderInfo.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) fields.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
            new URL(fields.get("notify_url") + "&out_trade_no=" + URLEncoder.encode(fields.get("out_trade_no"), "UTF-8")).openStream().close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
