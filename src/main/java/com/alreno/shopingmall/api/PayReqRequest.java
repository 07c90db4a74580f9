/*
 * Turns the payorder reply into a WeChat PayReq. It reads the params object inside result and
 * copies its seven lowercase fields onto the request's fields. The caller gets null when params is
 * missing.
 */
package com.alreno.shopingmall.api;

import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

import org.json.JSONObject;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;

import com.android.volley.Response;

/**
 * 微信支付请求参数
 */
final class PayReqRequest extends ApiRequest<PayReq> {

    PayReqRequest(String action, Map<String, String> params, Response.Listener<PayReq> listener,
                  ApiErrorCallback errorCallback) {
        super(action, params, listener, errorCallback);
    }

    @Override
    protected PayReq parseJson(JSONObject baseJson) throws Exception {

        // getJSONObject throws when result is absent, so that case reaches the error path as an
        // exception rather than returning null.
        JSONObject json = baseJson.getJSONObject("result");
        if (json == null) {
            return null;
        }
        // params must be a JSON object here. A string or a missing value makes optJSONObject
        // return null, and the method returns null.
        JSONObject paramsJson = json.optJSONObject("params");
        if (paramsJson != null) {
            PayReq payReq = new PayReq();
            // Each missing key becomes an empty string through optString, so the PayReq is always
            // filled with non-null strings.
            payReq.appId = paramsJson.optString("appid");
            payReq.partnerId = paramsJson.optString("partnerid");
            payReq.prepayId = paramsJson.optString("prepayid");
            payReq.packageValue = paramsJson.optString("package");
            payReq.nonceStr = paramsJson.optString("noncestr");
            payReq.timeStamp = paramsJson.optString("timestamp");
            payReq.sign = paramsJson.optString("sign");
            return payReq;
        }
        return null;
    }
}
