/*
 * Static factories for the bonus-code calls. Each one turns its arguments into string parameters
 * and wraps them in a request object. The request objects are returned unsent, so the caller must
 * queue them. The two list calls share the List<Store> result type, with a bonus read into Store
 * fields.
 */
package com.alreno.shopingmall.api;

import java.util.List;
import java.util.Map;

import com.alreno.shopingmall.api.request.ApiClient;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.Store;

import com.android.volley.Response;

public class BonusApi {

    /**
     * 促销绑定码列表
     */
    public static ApiRequest<List<Store>> bonusList(String uid, Response.Listener<List<Store>> listener, ApiErrorCallback errorCallback) {
        // The parameters are given as alternating keys and values, so each key must be followed by
        // its value.
        Map<String, String> params = ApiClient.params(
                "uid", uid);
        return new BonusListRequest("bonus", params, listener, errorCallback);
    }

    /**
     * 绑定绑定码
     */
    public static ApiRequest<Void> bindBonus(String uid,String bonus_sn, Response.Listener<Void> listener, ApiErrorCallback errorCallback) {
        // The code to bind goes under bonus_sn, beside the user's uid.
        Map<String, String> params = ApiClient.params(
                "uid", uid,
                "bonus_sn",bonus_sn);
        return new BindBonusRequest("bindbonus", params, listener, errorCallback);
    }

    /**
     * 检查商品是否有绑定码
     */
    public static ApiRequest<List<Store>> checkBonus(int goods_id,int goods_num,double price, Response.Listener<List<Store>> listener, ApiErrorCallback errorCallback) {
        // All three numbers become strings by concatenation. The price uses Java's double
        // formatting, so 12.5 is sent as "12.5" and 10 as "10.0".
        Map<String, String> params = ApiClient.params(
                "goods_id", goods_id+"",
                "goods_num", goods_num+"",
                "price", price+"");
        return new CheckBonusRequest("checkbonus", params, listener, errorCallback);
    }

}
