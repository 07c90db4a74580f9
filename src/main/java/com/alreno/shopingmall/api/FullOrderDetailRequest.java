/*
 * Fills a caller-supplied OrderDetail from an order-detail response. The consignee fields become
 * an OrderInfo, the order fields update the detail's existing Order or a new one, and the
 * goods_info array becomes that order's goods list. The same instance passed to the constructor is
 * returned, so the listener gets back the object it supplied, now updated. When "result" or
 * "order_info" is missing, nothing is changed and the detail comes back as it was.
 */
package com.alreno.shopingmall.api;

import android.text.TextUtils;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.bean.OrderDetail;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.model.Order;
import com.alreno.shopingmall.model.OrderInfo;
import com.alreno.shopingmall.model.Province;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 订单详情请求
 */
final class FullOrderDetailRequest extends ApiRequest<OrderDetail> {

    /**
     * Updated in place by parseJson rather than replaced, so any reference the caller keeps sees
     * the parsed values.
     */
    final OrderDetail detail;

    FullOrderDetailRequest(String url, Map<String, String> params, Response.Listener<OrderDetail> listener, ApiErrorCallback errorCallback, OrderDetail orderDetail) {
        super(url, params, listener, errorCallback);
        detail = orderDetail;
    }

    @Override
    protected OrderDetail parseJson(JSONObject json) throws Exception {
        JSONObject object = json.optJSONObject("result");
        OrderInfo orderInfo = new OrderInfo();
        // When result is missing, orderInfoJson is null and the whole parse block is skipped. This
        // check also means object is non-null when goods_info is read further down.
        JSONObject orderInfoJson = object == null ? null : object.optJSONObject("order_info");
        if(orderInfoJson!=null){
            orderInfo.setTitle(orderInfoJson.optString("consignee"));
            String tel = orderInfoJson.optString("tel");
            orderInfo.setMiddle(tel);
            String mobile = orderInfoJson.optString("mobile");
            // code takes tel and falls back to mobile only when tel is empty, e.g. tel "" and
            // mobile "138" gives "138".
            orderInfo.setCode(TextUtils.isEmpty(tel)?mobile:tel);
            //first
            Province first = new Province();
            // province, city and district are each wrapped in a Province that has only its name
            // set.
            first.setName(orderInfoJson.optString("province"));
            orderInfo.setFirst(first);
            //second
            Province second =new Province();
            second.setName(orderInfoJson.optString("city"));
            orderInfo.setSecond(second);
            //third
            Province third =new Province();
            third.setName(orderInfoJson.optString("district"));
            orderInfo.setThird(third);
            //tail
            orderInfo.setTail(orderInfoJson.optString("address"));

            detail.setInfo(orderInfo);


            // Reusing the detail's existing Order keeps any fields this parse does not set; a new
            // Order is created only when the detail has none.
            Order order = detail.getOrder();
            if (order == null) {
                order = new Order();
            }
            order.setOrderId(orderInfoJson.optInt("order_id"));
            order.setOrderSn(orderInfoJson.optString("order_sn"));
            order.setAmount(orderInfoJson.optDouble("goods_amount"));
            order.setAmount(orderInfoJson.optDouble("order_amount"));
            order.setCount(orderInfoJson.optInt("count"));
            order.setPostscript(orderInfoJson.optString("postsript"));
            order.setBonus(orderInfoJson.optDouble("bonus",0));
            // commented is true only when comment is 2; any other value, including a missing key
            // (0), gives false.
            order.setCommented(orderInfoJson.optInt("comment")==2);


            // Server status codes are remapped to the app's own values: 1→1, 2→3, 3→5, 4→7, and 0
            // or 5–8→8. Any other value matches no case and leaves the status and text untouched,
            // so a reused Order keeps its earlier values.
            switch (orderInfoJson.optInt("status")){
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
            // is_exchange counts only when it equals 1; shipping_integral defaults to 0 when
            // missing.
            order.setExchange(orderInfoJson.optInt("is_exchange")==1);
            order.setIntegral(orderInfoJson.optInt("integral"));
            order.setShippingIntegral(orderInfoJson.optInt("shipping_integral",0));
            //goods
            List<Goods> goodsList =new ArrayList<>();
            JSONArray goodArrays = object.optJSONArray("goods_info");
            if(goodArrays!=null){
                for (int i = 0; i < goodArrays.length(); i++) {
                    JSONObject goodsJson = goodArrays.getJSONObject(i);
                    Goods goods = new Goods();
                    goods.setId(goodsJson.optInt("goods_id"));
                    goods.setName(goodsJson.optString("goods_name"));
                    // Goods fields are reused: goods_number goes to packSize, goods_thumb to
                    // subtitle and goods_integral to sortOrder.
                    goods.setPackSize(goodsJson.optInt("goods_number"));
                    goods.setOriginalPrice(goodsJson.optDouble("goods_price"));
                    goods.setSubtitle(goodsJson.optString("goods_thumb"));
                    goods.setSortOrder(goodsJson.optInt("goods_integral"));
                    goodsList.add(goods);
                }
            }

            order.setGoods(goodsList);
            detail.setOrder(order);
        }
        return detail;
    }
}
