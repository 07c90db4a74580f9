/*
 * Builds the exchange-goods requests. Each static factory packs its arguments into a string
 * parameter map with ApiClient.params and pairs it with an action name in a request object whose
 * parseJson turns the reply into the listener's type. The shared memberParser is also read by
 * GoodsDetailRequest to build the Goods for a detail reply.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiClient;
import com.alreno.shopingmall.api.request.ApiClient.JsonParser;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.response.GoodsDetailResponse;

import com.android.volley.Response;

import java.util.List;
import java.util.Map;

public class ExchangeApi {
    /**
     * Static field read by GoodsDetailRequest.parseJson. Reassigning it changes how every later
     * goods detail reply is parsed.
     */
    public static JsonParser<Goods> memberParser = new GoodsParser();

    /**
     * get goods list
     *
     */

    public static ApiRequest<List<Goods>> getExchangeGoodsList(int categoryId,int pageNum,int pageSize,
                                                                       Response.Listener<List<Goods>> goodsListener, ApiErrorCallback errorlistener) {
        String action = "exchagegoods";
        // Arguments are given as alternating key and value strings, and String.valueOf turns each
        // int into its decimal text, e.g. pageSize 20 becomes "20".
        Map<String, String> params = ApiClient.params( "cat_id",String.valueOf(categoryId),"page", String.valueOf(pageNum), "limit",String.valueOf(pageSize));

        return new GoodsListRequest(action, params, goodsListener, errorlistener);
    }


    /**
     * get goods details
     */
    public static ApiRequest<GoodsDetailResponse> getGoodsDetail(int goodsId,
                                                                 Response.Listener<GoodsDetailResponse> detailListener, ApiErrorCallback errorListener) {
        String action = "goods";

        Map<String, String> params = ApiClient.params("goods_id", String.valueOf(goodsId));
        return new GoodsDetailRequest(action, params, detailListener, errorListener);
    }


}
