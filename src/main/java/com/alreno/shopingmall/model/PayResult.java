package com.alreno.shopingmall.model;

import java.util.Map;

/**
 * The result of an Alipay payment, as the pay call returns it: resultStatus "9000" is success, memo
 * the message.
 */
public class PayResult {
    private final String resultStatus;
    private final String result;
    private final String memo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
        memo = rawResult == null ? null : rawResult.get("memo");
    }

    public boolean isSuccess() {
        return "9000".equals(resultStatus);
    }

    public String getMessage() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
