/*
 * Turns the reply's "result.info" array into Order objects, each with its goods list, translating
 * the server's status codes into the app's own status numbers and labels. A missing "result" gives
 * an empty list, while a result without "info" makes getJSONArray throw.
 */
package com.alreno.shopingmall.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.model.Order;

import com.android.volley.Response;

final class OrderListRequest extends ApiRequest<List<Order>> {

    OrderListRequest(String method, Map<String, String> params, Response.Listener<List<Order>> listener, ApiErrorCallback errorListener) {
        super(method, params, listener, errorListener);
    }

    @Override
    protected List<Order> parseJson(JSONObject jsonObject) throws Exception {
        JSONObject result = jsonObject.optJSONObject("result");
        List<Order> orders = new ArrayList<>();
        if (result == null) return orders;
        JSONArray infoList = result.getJSONArray("info");
        for (int i = 0; i < infoList.length(); i++) {
            JSONObject js = infoList.getJSONObject(i);
            Order order = new Order();
            order.setOrderId(js.optInt("order_id"));
            order.setOrderSn(js.optString("order_sn"));
            order.setOrderAmount(js.optDouble("goods_amount"));
            order.setOrderAmount(js.optDouble("order_amount"));
            order.setCount(js.optInt("count"));
            // Bonus defaults to 0 when absent; the plain optDouble reads above give NaN instead.
            order.setBonus(js.optDouble("bonus", 0));
            // Only comment value 2 marks the order as commented.
            order.setCommented(js.optInt("comment") == 2);
            // map the server status code to the local order state
            switch (js.optInt("status")) {
                // Server codes 1 to 4 map to 1, 3, 5 and 7, and 0 or 5 to 8 collapse to 8; for
                // example server 3 becomes local 5. Any other code leaves the Order's default
                // status and text untouched.
                case 1:
                    order.setStatus(1);
                    order.setStatusText("待付款");
                    break;
                case 2:
                    order.setStatus(3);
                    order.setStatusText("待发货");
                    break;
                case 3:
                    order.setStatus(5);
                    order.setStatusText("待收货");
                    break;
                case 4:
                    order.setStatus(7);
                    order.setStatusText("已完成");
                    break;
                case 0:
                case 5:
                case 6:
                case 7:
                case 8:
                    order.setStatus(8);
                    order.setStatusText("已取消");
                    break;
            }
            int isExchange = js.optInt("is_exchange");
            // Only is_exchange 1 counts as an exchange order.
            order.setExchange(isExchange == 1);
            order.setIntegral(js.optInt("integral"));
            // shipping_integral falls back to 0 explicitly; integral relies on optInt's own
            // default, also 0.
            order.setShippingIntegral(js.optInt("shipping_integral", 0));

            List<Goods> goodsList = new ArrayList<>();
            // Orders without a "goods" array get an empty list, never null.
            JSONArray goodsArray = js.optJSONArray("goods");
            if (goodsArray != null) {
                for (int j = 0; j < goodsArray.length(); j++) {
                    JSONObject goodsJs = goodsArray.getJSONObject(j);
                    Goods goods = new Goods();
                    goods.setId(goodsJs.optInt("goods_id"));
                    goods.setName(goodsJs.optString("goods_name"));
                    // Quantity goes into packSize, the thumbnail into subtitle and goods_integral
                    // into sortOrder.
                    goods.setPackSize(goodsJs.optInt("goods_number"));
                    goods.setOriginalPrice(goodsJs.optDouble("goods_price"));
                    goods.setSubtitle(goodsJs.optString("goods_thumb"));
                    goods.setSortOrder(goodsJs.optInt("goods_integral", 0));

                    goodsList.add(goods);
                }
            }
            order.setGoods(goodsList);
            orders.add(order);
        }
        return orders;
    }
}
