/*
 * Builds three requests for the same payorder action with the same order_id and pay_id parameters.
 * They differ only in the class that reads the reply: order_info as a string, params as a string,
 * or params as a WeChat PayReq. Each call reads getPayment().getId() directly, so the submission
 * must already have a payment chosen, unlike OrderApi.payOrder, which falls back to 0.
 */
package com.alreno.shopingmall.api;

import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.Map;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.entity.OrderSubmission;

import com.android.volley.Response;

public class PayApi {
    /**
     * 第三方支付相关信息
     */
    public static ApiRequest<String> payOrderInfo(OrderSubmission orderSubmission, Response.Listener<String> listener, ApiErrorCallback errorCallback){
        Map<String, String> params = new HashMap<>();
        // Both ids are read from the submission; a null order or payment throws before a request
        // exists.
        params.put("order_id",String.valueOf(orderSubmission.getOrder().getId()));
        params.put("pay_id", String.valueOf(orderSubmission.getPayment().getId()));
        // The parsed result is the order_info string taken from the reply's result object.
        return new PayOrderInfoRequest("payorder", params, listener, errorCallback);
    }

    /**
     * 第三方支付相关参数
     */
    public static ApiRequest<String> payOrderParams(OrderSubmission orderSubmission, Response.Listener<String> listener, ApiErrorCallback errorCallback){
        Map<String, String> params = new HashMap<>();
        params.put("order_id",String.valueOf(orderSubmission.getOrder().getId()));
        params.put("pay_id", String.valueOf(orderSubmission.getPayment().getId()));
        // The params value is returned as text. PayParamsRequest turns an object value into its
        // JSON string.
        return new PayParamsRequest("payorder", params, listener, errorCallback);
    }

    /**
     * 第三方支付相关信息
     */
    public static ApiRequest<PayReq> payOrderReq(OrderSubmission orderSubmission, Response.Listener<PayReq> listener, ApiErrorCallback errorCallback){
        Map<String, String> params = new HashMap<>();
        params.put("order_id",String.valueOf(orderSubmission.getOrder().getId()));
        params.put("pay_id", String.valueOf(orderSubmission.getPayment().getId()));
        // Same parameters as the two methods above, but the reply's params object is mapped field
        // by field onto a PayReq.
        return new PayReqRequest("payorder", params, listener, errorCallback);
    }
}
