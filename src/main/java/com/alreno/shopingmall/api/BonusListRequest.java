/*
 * Parses a coupon list response into Store objects, with Store fields reused to carry coupon data.
 * A missing "result" array yields an empty list rather than an error.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.Store;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 优惠券列表请求
 *
 */
final class BonusListRequest extends ApiRequest<List<Store>> {

    BonusListRequest(String url, Map<String, String> params, Response.Listener<List<Store>> listener, ApiErrorCallback errorCallback) {
        super(url, params, listener, errorCallback);
    }

    /**
     * Each array element becomes one Store in server order: bonus_sn goes to name, order_id to
     * status (0 when missing), money to longitude and type_name to address.
     */
    @Override
    protected List<Store> parseJson(JSONObject json) throws Exception {
        List<Store> stores = new ArrayList<>();
        JSONArray array = json.optJSONArray("result");
        if (array == null) return stores;

        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            Store store = new Store();
            store.setName(object.optString("bonus_sn"));
            store.setStatus(object.optInt("order_id",0));
            // use_end_date is multiplied by 1000, e.g. 90 becomes 90000; a missing key gives 0.
            store.setCreateTime(object.optLong("use_end_date")*1000);
            store.setLongitude(object.optDouble("money"));
            // A missing min_goods_amount defaults to 0.
            store.setLatitude(object.optDouble("min_goods_amount",0)); //最小使用金额
            store.setAddress(object.optString("type_name"));
            stores.add(store);
        }
        return stores;
    }
}
