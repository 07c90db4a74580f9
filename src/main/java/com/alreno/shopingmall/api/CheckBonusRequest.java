/*
 * Parses the checkbonus reply into a list of applicable bonuses. Unlike the other list requests,
 * it reads result itself as an array. Each bonus is stored in a Store object, with its fields
 * placed in id, longitude and address.
 */
package com.alreno.shopingmall.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.Store;

import com.android.volley.Response;

final class CheckBonusRequest extends ApiRequest<List<Store>> {

    CheckBonusRequest(String action, Map<String, String> params, Response.Listener<List<Store>> listener,
                     ApiErrorCallback errorCallback) {
        super(action, params, listener, errorCallback);
    }

    @Override
    protected List<Store> parseJson(JSONObject json) throws Exception {
        List<Store> bonusList = new ArrayList<>();
        // A missing or non-array result returns the empty list instead of failing.
        JSONArray jsonArray = json.optJSONArray("result");
        if(jsonArray == null) {
            return bonusList;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject o = jsonArray.getJSONObject(i);
            Store s = new Store();
            // The bonus id defaults to 0. The amount is put in longitude and the name in address,
            // so readers must read those Store fields.
            s.setId(o.optInt("bonus_id", 0));
            // optDouble without a fallback yields NaN when bonus_money is missing.
            s.setLongitude(o.optDouble("bonus_money"));
            s.setAddress(o.optString("bonus_name"));
            bonusList.add(s);
        }
        return bonusList;
    }
}
