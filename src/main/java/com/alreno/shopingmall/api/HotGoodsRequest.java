/*
 * Reads the hot goods list from result.hots of the index-data response into Goods objects carrying
 * id, name, resolved thumbnail, prices, sales count and stock.
 */
package com.alreno.shopingmall.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.config.ApiConfig;
import com.alreno.shopingmall.model.Goods;
import com.android.volley.Response;

final class HotGoodsRequest extends ApiRequest<List<Goods>> {
    HotGoodsRequest(String method, Map<String, String> params, Response.Listener<List<Goods>> listener, ApiErrorCallback errorCallback) {
        super(method, params, listener, errorCallback);
    }

    @Override
    protected List<Goods> parseJson(JSONObject json) throws Exception {
        List<Goods> objects = new ArrayList<>();

        JSONObject obj = json.optJSONObject("result");
        // A missing result object or hots array yields an empty list.
        if (obj == null) {
            return objects;
        }
        JSONArray hotsArr = obj.optJSONArray("hots");
        if (hotsArr != null) {
            for (int i = 0; i < hotsArr.length(); ++i) {
                // The json parameter is reassigned to each entry, so after the loop it no longer
                // refers to the whole response.
                json = hotsArr.getJSONObject(i);
                Goods object = new Goods();
                object.setGoodsId(json.optInt("goods_id"));
                object.setGoodsName(json.optString("goods_name"));
                object.setThumb(ApiConfig.resolveImageUrl(json.optString("goods_thumb")));
                // Prices default to 0.0 when absent, and the int fields default to 0.
                object.setShopPrice(json.optDouble("shop_price", 0));
                object.setMarketPrice(json.optDouble("market_price", 0));
                object.setSalesCount(json.optInt("sales_count"));
                object.setStock(json.optInt("stock"));
                objects.add(object);
            }
        }

        return objects;
    }

}
