/*
 * Turns a banner response into Banner objects and caches the raw response through AddressStore
 * when at least one banner was read.
 */
package com.alreno.shopingmall.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.model.Banner;
import com.android.volley.Response;

final class BannerRequest extends ApiRequest<List<Banner>> {
    BannerRequest(String method, Map<String, String> params, Response.Listener<List<Banner>> listener, ApiErrorCallback errorCallback) {
        super(method, params, listener, errorCallback);
    }

    @Override
    protected List<Banner> parseJson(JSONObject json) throws Exception {
        // Banner
        List<Banner> banners = new ArrayList<>();
        // A missing or non-array result yields an empty list and leaves the cache untouched;
        // missing fields become 0 or an empty string through optInt and optString.
        JSONArray arr = json.optJSONArray("result");
        if (arr != null) {
            for (int i = 0; i < arr.length(); ++i) {
                JSONObject obj = arr.getJSONObject(i);
                Banner b = new Banner();
                b.setGoodsId(obj.optInt("goods_id"));
                b.setImage(obj.optString("image"));
                b.setType(obj.optInt("type"));

                b.setUrl(obj.optString("url"));
                banners.add(b);
            }

            // Only a non-empty list replaces the cache, so an empty result array keeps the banners
            // saved earlier.
            if (banners.size() > 0) {
                AddressStore.saveBanners(json.toString());
            }
        }

        return banners;
    }
}
