// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app). Payment is an outside service that can't be
// had here: every payment answers cancelled by the user (resultStatus 6001) unless a test has set the
// next answer with setTestResultStatus, e.g. "9000" for paid.
package com.alipay.sdk.app;

import android.app.Activity;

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
        testResultStatus = null;
        return result;
    }
}
