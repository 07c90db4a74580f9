/*
 * Static factories for the order calls: placing, listing, confirming, closing and paying orders,
 * tracking shipments, and commission and promotion records. Each method turns model objects or ids
 * into string parameters and returns an unsent request whose class parses that action's reply.
 * addOrder and orderDetail also hand their OrderDetail to the request. incomeDetail hands over its
 * type.
 */
package com.alreno.shopingmall.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alreno.shopingmall.api.request.ApiClient;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.entity.CommissionRecord;
import com.alreno.shopingmall.bean.OrderDetail;
import com.alreno.shopingmall.bean.OrderListResult;
import com.alreno.shopingmall.entity.OrderSubmission;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.model.Order;
import com.alreno.shopingmall.model.Section;
import com.alreno.shopingmall.model.Store;
import com.alreno.shopingmall.model.User;

import com.android.volley.Response;

public class OrderApi {

    /**
     * 添加订单
     */
    public static ApiRequest<OrderDetail> addOrder(OrderDetail order, Response.Listener<OrderDetail> listener, ApiErrorCallback errorCallback) {
        // The address and shipping method are required: a null address throws before any request
        // is built.
        Map<String, String> params = new HashMap<>();
        params.put("address_id", order.getAddress().getId() + "");
        params.put("shipping_id", order.getShippingId() + "");
        Store bonus = order.getBonus();
        // A bonus is optional. Without one, no bonus_id key is sent at all, rather than an empty
        // value.
        if (bonus != null) {
            params.put("bonus_id", bonus.getId() + "");
        }

        // The ids and pack sizes are built in the same loop, so position n in both strings belongs
        // to the same good. A cart holding good 5 with pack size 2 and good 8 with pack size 1
        // sends goods_ids "5,8" and goods_nums "2,1".
        String goodsIds = "";
        String goodsPackSize = "";
        List<Goods> cart = order.getCart().getGoods();
        for (int i = 0; i < cart.size(); i++) {
            Goods goods = cart.get(i);
            goodsIds += goods.getId();
            // The pack size sent as goods_nums is the per-good count that CartListRequest reads
            // from the cart's goods_number.
            goodsPackSize += goods.getPackSize();
            if (i < cart.size() - 1) {
                goodsIds += ",";
                goodsPackSize += ",";
            }
        }
        params.put("goods_ids", goodsIds);
        params.put("goods_nums", goodsPackSize);
        params.put("postsript",order.getPostscript());

        // The OrderDetail itself is passed to the request as well as the parameters.
        return new OrderDetailRequest("addorder", params, listener, errorCallback,order);
    }


    /**
     * 收益明细
     */
    public static ApiRequest<OrderListResult> incomeDetail(int type, int page, int limit, Response.Listener<OrderListResult> listener, ApiErrorCallback errorCallback) {
        // The type, page and limit are sent as decimal strings.
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        // The type is also given to the request itself, besides being sent as a parameter.
        return new CommissionRecordRequest("incomedetail", params, listener, errorCallback, type);
    }


    /**
     * 订单列表
     */
    public static ApiRequest<List<Order>> orderList(int status, int page, int limit, Response.Listener<List<Order>> listener, ApiErrorCallback errorCallback) {
        // The status, page and limit go out as decimal strings and select which orders the list
        // returns.
        Map<String, String> params = new HashMap<>();
        params.put("status", String.valueOf(status));
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        return new OrderListRequest("orderlist", params, listener, errorCallback);
    }

    /**
     * 确认订单
     */
    public static ApiRequest<Void> confirmOrder(int order_id, Response.Listener<Void> listener, ApiErrorCallback errorCallback){
        // Only the order id is sent to confirm an order.
        Map<String, String> params = ApiClient.params(
                "order_id",String.valueOf(order_id));
        return new ConfirmOrderRequest("confirmorder",params,listener,errorCallback);
    }

    /**
     * 物流信息
     */
    public static ApiRequest<Section> shippingInfo(int order_id, Response.Listener<Section> listener, ApiErrorCallback errorCallback){
        // The shipment is looked up by order id, and its reply is parsed into a Section.
        Map<String, String> params = ApiClient.params(
                "order_id",String.valueOf(order_id));
        return new LogisticsRequest("shippinginfo",params,listener,errorCallback);
    }

    /**
     * 付款
     */
    public static ApiRequest<String> payOrder(OrderSubmission orderSubmission, Response.Listener<String> listener, ApiErrorCallback errorCallback){
        // Built with a plain map because the payment may be absent.
        Map<String, String> params = new HashMap<>();
        params.put("order_id",String.valueOf(orderSubmission.getOrder().getId()));
        // A submission with no payment chosen sends pay_id "0" instead of throwing.
        params.put("pay_id", String.valueOf(orderSubmission.getPayment() == null ?
                0 : orderSubmission.getPayment().getId()));
        return new PayInfoRequest("payorder", params, listener, errorCallback);
    }

    /**
     * 关闭订单
     */
    public static ApiRequest<Void> closeOrder(int order_id, Response.Listener<Void> listener, ApiErrorCallback errorCallback){
        // Closing needs only the order id.
        Map<String, String> params = ApiClient.params(
                "order_id",String.valueOf(order_id));
        return new CloseOrderRequest("closeorder",params,listener,errorCallback);
    }

    /**
     * 推广订单列表
     */
    public static ApiRequest<OrderListResult> promotionOrder(int type, int page, int limit, Response.Listener<OrderListResult> listener, ApiErrorCallback errorCallback) {
        // The same type, page and limit parameters as incomeDetail, but sent to the promotionorder
        // action without handing the type to the request.
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        return new PromotionOrderListRequest("promotionorder", params, listener, errorCallback);
    }

    /**
     *  订单详情
     */
    public static ApiRequest<OrderDetail> orderDetail(OrderDetail orderInfo, Response.Listener<OrderDetail> listener, ApiErrorCallback errorCallback){
        // Only the id of the wrapped order is sent. The same OrderDetail instance is handed to the
        // request.
        Map<String, String> params = ApiClient.params(
                "order_id",String.valueOf(orderInfo.getOrder().getId()));
        return new FullOrderDetailRequest("orderdetail", params, listener, errorCallback,orderInfo);
    }

    /**
     * 好友订单列表
     */
    public static ApiRequest<List<CommissionRecord>> friendOrder(User user, int page, int limit, Response.Listener<List<CommissionRecord>> listener, ApiErrorCallback errorCallback){
        // The friend is identified by uid and level together, and both come from the given User.
        Map<String, String> params = ApiClient.params(
                "fuid",String.valueOf(user.getUid()),
                "level",String.valueOf(user.getLevel()),
                "page",String.valueOf(page),
                "limit",String.valueOf(limit));
        return new CommissionListRequest("friendorder", params, listener, errorCallback);
    }

}
