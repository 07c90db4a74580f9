/*
 * Static factories for the purchase-intent calls. One call pages through the user's collected
 * goods. The other adds or removes an intent for one good through a single flag. Both return
 * requests that are not yet sent.
 */
package com.alreno.shopingmall.api;

import java.util.List;
import java.util.Map;

import com.alreno.shopingmall.api.request.ApiClient;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.Goods;

import com.android.volley.Response;

public class CollectApi {
    /**
     * 我的购买意向商品
     */
    public static ApiRequest<List<Goods>> myCollect(int page, int limit, Response.Listener<List<Goods>> listener, ApiErrorCallback errorCallback) {
        // The pairs are page and limit, in that order, as alternating key/value strings.
        Map<String, String> params = ApiClient.params(
                "page", String.valueOf(page), "limit", String.valueOf(limit));
        return new MyCollectRequest("mycollect", params, listener, errorCallback);
    }

    /**
     * 添加或取消购买意向
     */
    public static ApiRequest<Void> addCollect(int goods_id,boolean is_attention, Response.Listener<Void> listener, ApiErrorCallback errorCallback) {
        // The boolean is sent as a digit. true gives is_attention "1", which adds the intent, and
        // false gives "0", which cancels it.
        Map<String, String> params = ApiClient.params(
                "goods_id", String.valueOf(goods_id),"is_attention",is_attention?String.valueOf(1):String.valueOf(0));
        return new AddCollectRequest("addcollect", params, listener, errorCallback);
    }
}
