/*
 * Treats the gift-list reply as data to cache. The whole JSON response, not just its result
 * object, is logged and passed to AddressStore.saveGifts as a string.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.model.GiftLevel;

import com.android.volley.Response;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

final class GiftListRequest extends ApiRequest<List<GiftLevel>> {

    GiftListRequest(String action, Map<String, String> params, Response.Listener<List<GiftLevel>> dataListener,
                    ApiErrorCallback errorListener) {
        super(action, params, dataListener, errorListener);
    }

    @Override
    protected List<GiftLevel> parseJson(JSONObject json) throws Exception {
        // Serialising the whole object keeps every top-level field in the saved text.
        String giftJson = json.toString();

        Logger.d("giftJson:" + giftJson);
        AddressStore.saveGifts(giftJson);
        // Listeners receive null, so the saved string is the only output of this parse.
        return null;
    }
}
