/*
 * Turns the cartlist reply into CartItem objects. It reads the array at result.data and fills a
 * Goods for each row with the shared goods parser. It then overrides a few cart-specific fields on
 * that Goods. A missing data array gives an empty list.
 */
package com.alreno.shopingmall.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.CartItem;

import com.android.volley.Response;

final class CartListRequest extends ApiRequest<List<CartItem>> {

    CartListRequest(String action, Map<String, String> params, Response.Listener<List<CartItem>> listener,
                    ApiErrorCallback errorCallback) {
        super(action, params, listener, errorCallback);
    }

    @Override
    protected List<CartItem> parseJson(JSONObject baseJson) throws Exception {
        List<CartItem> data = new ArrayList<CartItem>();
        // getJSONObject throws when result is absent or is not an object, and the exception leaves
        // parseJson through its throws clause.
        JSONObject json = baseJson.getJSONObject("result");
        // optJSONArray gives null rather than throwing, so a reply with no data array yields an
        // empty list.
        JSONArray jsonArray = json.optJSONArray("data");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject o = jsonArray.getJSONObject(i);
                CartItem item = new CartItem();
                // GoodsApi's parser runs first, so the setters below overwrite anything it set for
                // pack size, stock, integral and shipping integral.
                item.setGoods(GoodsApi.goodsParser.parse(o));
                // A cart row's goods_number is the count in the cart, its integral the unit price
                // in points; the stock is sent apart, and the shipping points for the order screen.
                item.getGoods().setPackSize(o.optInt("goods_number"));
                // optInt yields 0 for a missing key, so a row without stock ends up with zero
                // stock.
                item.getGoods().setStock(o.optInt("stock"));
                item.getGoods().setIntegral(o.optInt("integral"));
                item.getGoods().setShippingIntegral(o.optDouble("shipping_integral", 0));
                data.add(item);
            }
        }
        return data;
    }


}
