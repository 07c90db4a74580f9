/*
 * Builds a GoodsDetailInfo by running the result object through the shared goods parser, then
 * storing the Goods and also copying its on-sale flag onto the wrapper.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.bean.GoodsDetailInfo;
import com.alreno.shopingmall.model.Goods;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

final class ShopGoodsDetailRequest extends ApiRequest<GoodsDetailInfo> {

	ShopGoodsDetailRequest(String action, Map<String, String> param, Response.Listener<GoodsDetailInfo> listener, ApiErrorCallback errorCallback) {
		super(action, param, listener, errorCallback);
	}

	@Override
	protected GoodsDetailInfo parseJson(JSONObject response) throws Exception {
		GoodsDetailInfo goodsDetailInfo = new GoodsDetailInfo();
		// optJSONObject returns null when result is absent, and that null is passed to the parser
		// as is.
		JSONObject data = response.optJSONObject("result");
		Goods goods = GoodsApi.goodsParser.parse(data);
		// If the parser returns null or throws, the exception is caught in ApiRequest and
		// delivered as a ResponseError.
		goodsDetailInfo.setOnSale(goods.getOnSale());
		goodsDetailInfo.setGoods(goods);
		return goodsDetailInfo;
	}

}
