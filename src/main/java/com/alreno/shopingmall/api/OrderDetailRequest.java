/*
 * Fills the caller-supplied OrderDetail's order with the number, id, bonus and amount from the
 * reply's "result" object and hands back that same instance.
 */
package com.alreno.shopingmall.api;

import java.util.Map;

import org.json.JSONObject;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.bean.OrderDetail;

import com.android.volley.Response;

final class OrderDetailRequest extends ApiRequest<OrderDetail> {
    /**
     * Shared with the caller and mutated in place; getOrder() must be non-null when a result
     * arrives.
     */
    final OrderDetail orderDetail;

    OrderDetailRequest(String method, Map<String, String> params, Response.Listener<OrderDetail> listener, ApiErrorCallback errorListener, OrderDetail orderDetail) {
        super(method, params, listener, errorListener);
        this.orderDetail = orderDetail;
    }

    @Override
    protected OrderDetail parseJson(JSONObject jsonObject) throws Exception {
        JSONObject result = jsonObject.optJSONObject("result");
        // Without a result the object is returned unchanged.
        if (result == null) return orderDetail;
        orderDetail.getOrder().setOrderSn(result.optString("order_sn"));
        orderDetail.getOrder().setOrderId(result.optInt("order_id"));
        // optDouble without a fallback yields NaN for a missing key.
        orderDetail.getOrder().setBonus(result.optDouble("bonus"));
        orderDetail.getOrder().setOrderAmount(result.optDouble("order_amount"));
        return orderDetail;
    }
}
