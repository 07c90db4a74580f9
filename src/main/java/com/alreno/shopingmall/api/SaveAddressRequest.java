/*
 * After an address save, copies a server-assigned id into the caller's OrderInfo and returns that
 * same object, so the listener gets the caller's address rather than a new one.
 */
package com.alreno.shopingmall.api;

import java.util.Map;

import org.json.JSONObject;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.OrderInfo;

import com.android.volley.Response;

final class SaveAddressRequest extends ApiRequest<OrderInfo> {
    final OrderInfo address;

    SaveAddressRequest(String method, Map<String, String> params, Response.Listener<OrderInfo> listener,
                       ApiErrorCallback errorListener, OrderInfo address) {
        super(method, params, listener, errorListener);
        this.address = address;
    }

    @Override
    protected OrderInfo parseJson(JSONObject jsonObject) throws Exception {
        JSONObject result = jsonObject.optJSONObject("result");
        if (result == null) {
            return address;
        }
        int addressId = result.optInt("address_id");
        // A missing or non-positive address_id keeps the existing id, as does a reply without
        // "result".
        if (addressId > 0) {
            // update addressId
            address.setId(addressId);
        }
        return address;
    }
}
