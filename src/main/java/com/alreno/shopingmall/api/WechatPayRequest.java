/*
 * Converts a payment reply into a WeChat SDK PayReq. The params object inside result supplies the
 * app id, partner id, prepay id, package, nonce, timestamp and signature, each copied as a string,
 * and a result without params yields null.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

final class WechatPayRequest extends ApiRequest<PayReq> {

    WechatPayRequest(String action, Map<String, String> params, Response.Listener<PayReq> dataListener, ApiErrorCallback errorListener) {
        super(action, params, dataListener, errorListener);
    }

    @Override
    protected PayReq parseJson(JSONObject json) throws Exception {
        JSONObject data = json.getJSONObject("result");
        if (data != null) {
            JSONObject params = data.optJSONObject("params");
            if (params != null) {
                PayReq request = new PayReq();
                request.appId = params.optString("appid");

                request.partnerId = params.optString("partnerid");
                request.prepayId = params.optString("prepayid");
                // The package key goes into packageValue because package is a Java keyword and
                // cannot name a field.
                request.packageValue = params.optString("package");
                request.nonceStr = params.optString("noncestr");
                // timestamp is read with optString, so a numeric value arrives as its decimal
                // text, which is the form the timeStamp string field holds.
                request.timeStamp = params.optString("timestamp");
                request.sign = params.optString("sign");
                return request;
            }
        }

        return null;
    }
}
