/*
 * Parses a page of commission orders into an OrderListResult that holds an optional total amount
 * and one Order for each entry of result.data. The orders list is attached to the result before it
 * is filled, so every return path gives back that same list. The list is empty when result or data
 * is missing.
 */
package com.alreno.shopingmall.api;

import android.text.TextUtils;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.bean.OrderListResult;
import com.alreno.shopingmall.model.Order;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 订单列表请求
 */
final class PromotionOrderListRequest extends ApiRequest<OrderListResult> {

    PromotionOrderListRequest(String url, Map<String, String> params, Response.Listener<OrderListResult> listener, ApiErrorCallback errorCallback) {
        super(url, params, listener, errorCallback);
    }

    @Override
    protected OrderListResult parseJson(JSONObject json) throws Exception {
        OrderListResult result = new OrderListResult();
        List<Order> orders = new ArrayList<>();
        result.setOrders(orders);
        JSONObject resultObject =json.optJSONObject("result");
        if(resultObject!=null) {
            // With a null fallback, isEmpty skips both an absent and an empty amount.
            // OrderListResult then keeps its own value.
            String total = resultObject.optString("all_amount", null);
            if(!TextUtils.isEmpty(total)){
                result.setAllAmount(total);
            }
            JSONArray array =resultObject.optJSONArray("data");
            // Returning here keeps any all_amount already set, together with an empty orders list.
            if (array == null) return result;

            for (int i = 0; i < array.length(); i++) {
                // getJSONObject throws when an entry is not an object, which fails the whole
                // parse.
                JSONObject object = array.getJSONObject(i);
                Order order = new Order();
                order.setOrderId(object.optInt("order_id"));
                order.setOrderSn(object.optString("order_sn"));
                // The order amount is read from fencheng and defaults to 0 when that key is
                // absent.
                order.setAmount(object.optDouble("fencheng",0));
                // Server type codes map to local status codes: 2 becomes 1 (unpaid), 3 becomes 5
                // (paid) and 4 becomes 6 (completed). This code sets no status or text for any
                // other value.
                int status = object.optInt("type");
                // add_time is kept as the raw string the server sent.
                order.setAddTime(object.optString("add_time"));
                switch (status){
                    case 2:
                        order.setStatus(1);
                        order.setStatusText("待付款");
                        break;
                    case 3:
                        order.setStatus(5);
                        order.setStatusText("已付款");
                        break;
                    case 4:
                        order.setStatus(6);
                        order.setStatusText("已完成");
                        break;
                }
                // Orders keep the server's order, and each entry is added even when its type sets
                // no status.
                orders.add(order);
            }
        }
        return result;
    }
}
