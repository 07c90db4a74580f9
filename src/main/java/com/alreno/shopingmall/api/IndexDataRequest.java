/*
 * Caches the whole index-data response text through AddressStore.saveHomeTabs when result is an
 * array, and HomeRequests.getHomeTabs parses that text into tabs on later calls. Any listener
 * receives null.
 */
package com.alreno.shopingmall.api;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.config.AddressStore;
import com.android.volley.Response;

final class IndexDataRequest extends ApiRequest<Void> {

    IndexDataRequest(String method, Map<String, String> params, Response.Listener<Void> listener, ApiErrorCallback errorCallback) {
        super(method, params, listener, errorCallback);
    }

    @Override
    protected Void parseJson(JSONObject json) throws Exception {
        JSONArray homeInfo = json.optJSONArray("result");
        // A response without a result array leaves the earlier cache in place.
        if(homeInfo != null) {
            AddressStore.saveHomeTabs(json.toString());
        }
        return null;
    }

}
