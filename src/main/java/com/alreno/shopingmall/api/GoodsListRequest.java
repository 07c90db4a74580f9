/*
 * Parses a paged list of points-exchange goods, found at result.data, into Goods objects.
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

final class GoodsListRequest extends ApiRequest<List<Goods>> {

	GoodsListRequest(String method, Map<String, String> params, Response.Listener<List<Goods>> listener, ApiErrorCallback errorCallback) {
        super(method, params, listener, errorCallback);
    }

    @Override
    protected List<Goods> parseJson(JSONObject json) throws Exception {
        List<Goods> objects = new ArrayList<>();

        // A missing result object or data array returns the empty list rather than failing. A data
        // element that is not an object makes getJSONObject throw, which aborts the whole list.
        JSONObject obj = json.optJSONObject("result");
        if (obj == null) {
            return objects;
        }
        // 遍历 列表对象
        JSONArray arr = obj.optJSONArray("data");
        if (arr == null) {
            return objects;
        }

        for (int i = 0; i < arr.length(); ++i) {
            JSONObject goodObj = arr.getJSONObject(i);
            Goods goods = new Goods();
            goods.setGoodsId(goodObj.optInt("goods_id"));
            goods.setGoodsName(goodObj.optString("goods_name"));
            // Thumbnail paths go through ApiConfig.resolveImageUrl. The points price comes from
            // exchange_integral, and every item is marked exchangeable whatever the response says.
            goods.setThumb(ApiConfig.resolveImageUrl(goodObj.optString("goods_thumb")));
            goods.setIntegral(goodObj.optInt("exchange_integral"));
            goods.setExchangeable(true);//积分商品都支持兑换
            objects.add(goods);
        }

        return objects;
    }

}
