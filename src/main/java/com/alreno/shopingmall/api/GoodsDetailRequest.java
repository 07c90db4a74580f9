/*
 * Parses a goods detail reply by passing its result object to the shared ExchangeApi.memberParser
 * and wrapping the Goods it returns in a GoodsDetailResponse.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.response.GoodsDetailResponse;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

final class GoodsDetailRequest extends ApiRequest<GoodsDetailResponse> {

    GoodsDetailRequest(String action, Map<String, String> params, Response.Listener<GoodsDetailResponse> dataListener,
                          ApiErrorCallback errorListener) {
        super(action, params, dataListener, errorListener);
    }

    @Override
    protected GoodsDetailResponse parseJson(JSONObject json) throws Exception {
        GoodsDetailResponse gr = new GoodsDetailResponse();
        JSONObject data = json.optJSONObject("result");

        // Using the static parser keeps goods fields mapped the same way wherever
        // ExchangeApi.memberParser is used.
        Goods goods = ExchangeApi.memberParser.parse(data);

        gr.setGoods(goods);
        return gr;
    }
}
