/*
 * Parses a commission-record response into an OrderListResult whose order list exists before
 * parsing starts. The caller therefore always gets a non-null list, even when "result" or "data"
 * is missing. The type fixed at construction chooses one status label for every record.
 */
package com.alreno.shopingmall.api;

import android.text.TextUtils;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.bean.OrderListResult;
import com.alreno.shopingmall.model.Order;
import com.alreno.shopingmall.util.DateUtils;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 佣金记录请求
 */
final class CommissionRecordRequest extends ApiRequest<OrderListResult> {

    /**
     * A value of 1 labels every record as pending redemption; any other value labels them as
     * redeemed.
     */
    final int type;
    CommissionRecordRequest(String url, Map<String, String> params, Response.Listener<OrderListResult> listener, ApiErrorCallback errorCallback,int type) {
        super(url, params, listener, errorCallback);
        this.type=type;
    }

    @Override
    protected OrderListResult parseJson(JSONObject json) throws Exception {
        OrderListResult result = new OrderListResult();
        List<Order> orders = new ArrayList<>();
        // The list is attached before it is filled, so later adds appear in the result without a
        // second set call.
        result.setOrders(orders);
        JSONObject resultObject =json.optJSONObject("result");
        if(resultObject!=null) {
            // The null default together with the isEmpty check means a missing key and an empty
            // string both leave allAmount unset.
            String allAmount = resultObject.optString("all_amount", null);
            if (!TextUtils.isEmpty(allAmount)) {
                result.setAllAmount(allAmount);
            }
            JSONArray array = resultObject.optJSONArray("data");
            if (array == null) return result;

            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Order order = new Order();
                order.setOrderId(object.optInt("order_id"));
                order.setOrderSn(object.optString("order_sn"));
                // fencheng becomes the order amount, 0 when missing.
                order.setAmount(object.optDouble("fencheng",0));
                // A missing add_time falls back to the current time in seconds (currentTimeMillis
                // divided by 1000), so the record shows the present moment instead of zero.
                order.setAddTime(DateUtils.formatTime(object.optLong("add_time"
                        ,System.currentTimeMillis()/1000)));
                if (type == 1) {
                    order.setStatusText("待兑现");
                } else {
                    order.setStatusText("已兑现");
                }
                orders.add(order);
            }
        }
        return result;
    }
}
