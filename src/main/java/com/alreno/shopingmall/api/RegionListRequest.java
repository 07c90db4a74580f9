/*
 * Builds a list of Province objects from the "result" array, copying each element's "region_id"
 * and "region_name" in array order.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.Province;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

final class RegionListRequest extends ApiRequest<List<Province>> {

    RegionListRequest(String method, Map<String, String> params, Response.Listener listener,
                      ApiErrorCallback errorCallback) {
        super(method, params, listener, errorCallback);
    }

    @Override
    protected List<Province> parseJson(JSONObject jsonObject) throws Exception {

        JSONArray regionInfo = jsonObject.optJSONArray("result");

        List<Province> provinces = new ArrayList<>();

        // regionInfo is used without a null check, so the response must contain a "result" array;
        // getJSONObject throws if an element is not an object, and that exception leaves
        // parseJson.
        for (int i = 0; i < regionInfo.length(); i++) {
            JSONObject item = regionInfo.getJSONObject(i);

            Province province = new Province();
            province.setRegionId(item.optInt("region_id"));
            province.setRegionName(item.optString("region_name"));
            provinces.add(province);
        }

        return provinces;
    }
}
