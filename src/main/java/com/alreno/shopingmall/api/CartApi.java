/*
 * Static factories for the shopping-cart calls. Each one packs its arguments into string
 * parameters and returns an unsent request for the add, list or delete action. The delete call
 * sends several goods in one parameter as a comma-joined id list.
 */
package com.alreno.shopingmall.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alreno.shopingmall.api.request.ApiClient;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.CartItem;
import com.alreno.shopingmall.model.Goods;

import com.android.volley.Response;

public class CartApi {
    /**
     * 将商品加入购物车
     */
    public static ApiRequest<Void> addToCart(int goodsId, int goodsNumber, Response.Listener<Void> listener, ApiErrorCallback errorCallback) {
        // Both ids are turned into decimal strings; the count is sent as given, with no check that
        // it is positive.
        Map<String, String> params = ApiClient.params(
                "goods_id", String.valueOf(goodsId),
                "goods_number", String.valueOf(goodsNumber));
        return new AddCartRequest("addcart", params, listener, errorCallback);
    }

    /**
     * 用户购物车列表
     */
    public static ApiRequest<List<CartItem>> cartList(int page, int limit, Response.Listener<List<CartItem>> listener, ApiErrorCallback errorCallback) {
        // Paging is sent as plain page and limit numbers; CartListRequest then reads the rows from
        // result.data.
        Map<String, String> params = ApiClient.params(
                "page", String.valueOf(page),
                "limit", String.valueOf(limit));
        return new CartListRequest("cartlist", params, listener, errorCallback);
    }

    /**
     * 删除购物车中的商品
     */
    public static ApiRequest<Void> deleteFromCart(List<Goods> goodsList, Response.Listener<Void> listener, ApiErrorCallback errorCallback) {
        // A plain map is filled here because the number of ids is only known at run time.
        Map<String, String> params = new HashMap<>();
        String ids = "";
        // The ids are joined with commas, and the separator is skipped after the last one. Goods
        // with ids 3, 7 and 9 give "3,7,9", and an empty list gives an empty string.
        for (int i = 0; i < goodsList.size(); i++) {
            ids += goodsList.get(i).getId();
            if (i < goodsList.size() - 1) {
                ids += ",";
            }
        }
        params.put("goods_id", ids);
        return new DeleteCartRequest("deletecart", params, listener, errorCallback);
    }
}
