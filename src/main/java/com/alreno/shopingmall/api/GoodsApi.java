/*
 * Static factories for the goods-related requests: each packs its arguments into a string
 * parameter map with ApiClient.params, names a server action and returns a request whose subclass
 * parses that action's reply. The goods list and goods detail both use the action "goods" and
 * differ only in the parameters sent. The request is only built here; the caller still has to add
 * it to a Volley queue.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiClient;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.bean.GoodsDetailInfo;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.model.IndexShow;

import com.android.volley.Response;

import java.util.List;
import java.util.Map;

public class GoodsApi {

	/**
	 * Shared, replaceable parser used by the list, free-list and detail requests, so changing it
	 * changes how all three read goods.
	 */
	public static ApiClient.JsonParser<Goods> goodsParser = new ShopGoodsParser();

	public static ApiRequest<List<Goods>> getGoodsList(int catId, int page, int limit, Response.Listener<List<Goods>> listener, ApiErrorCallback errorCallback) {
		Map<String, String> param = ApiClient.params("cat_id", String.valueOf(catId), "page", String.valueOf(page), "limit", String.valueOf(limit));

		return new ShopGoodsListRequest("goods", param, listener, errorCallback);
	}
	
	
	public static ApiRequest<GoodsDetailInfo> getGoodsDetail(int goodsId, Response.Listener<GoodsDetailInfo> listener, ApiErrorCallback errorCallback) {
		Map<String, String> param = ApiClient.params("goods_id", String.valueOf(goodsId));
		return new ShopGoodsDetailRequest("goods", param, listener, errorCallback);
	}
	
	
	public static ApiRequest<List<Goods>> getFreeGoodsList(int page, int limit, Response.Listener<List<Goods>> listener, ApiErrorCallback errorCallback) {
		Map<String, String> param = ApiClient.params("page", String.valueOf(page), "limit", String.valueOf(limit));
		return new FreeGoodsListRequest("freeget", param, listener, errorCallback);
	}
	
	public static ApiRequest<IndexShow> getIndexPop(Response.Listener<IndexShow> listener, ApiErrorCallback errorCallback) {
		// Null params are accepted because ApiRequest.getParams creates an empty map before adding
		// the common parameters.
		return new IndexPopRequest("indexpop", null, listener, errorCallback);
	}
}
