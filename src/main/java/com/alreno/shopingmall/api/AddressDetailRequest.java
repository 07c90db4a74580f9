/*
 * Parses an address-detail reply into an OrderInfo, reading the "result" object with org.json opt
 * getters so missing keys become 0, "" or false instead of failing. Province, city and district
 * each become a separate Province holding only a name.
 */
package com.alreno.shopingmall.api;

import android.text.TextUtils;

import java.util.Map;

import org.json.JSONObject;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.OrderInfo;
import com.alreno.shopingmall.model.Province;

import com.android.volley.Response;

final class AddressDetailRequest extends ApiRequest<OrderInfo> {
    AddressDetailRequest(String method, Map<String, String> params, Response.Listener<OrderInfo> listener, ApiErrorCallback errorListener) {
        super(method, params, listener, errorListener);
    }

    @Override
    protected OrderInfo parseJson(JSONObject jsonObject) throws Exception {
        JSONObject result = jsonObject.optJSONObject("result");
        // With no "result" object the listener receives null rather than an empty OrderInfo.
        if (result == null) return null;
        OrderInfo address = new OrderInfo();
        address.setId(result.optInt("address_id"));
        address.setTitle(result.optString("consignee"));
        // phone number
        String tel = result.optString("tel");
        address.setMiddle(tel);
        String mobile = result.optString("mobile");
        // The landline wins when present; for example tel "" and mobile "555" gives code "555",
        // while the raw tel, possibly empty, is still kept in middle.
        address.setCode(TextUtils.isEmpty(tel) ? mobile : tel);

        address.setHead(result.optString("zipcode"));
        address.setExtra(result.optString("email"));
        address.setTail(result.optString("address"));
        address.setFlagged(result.optInt("is_default") == 1);

        Province level1 = new Province();
        level1.setName(result.optString("province"));
        address.setFirst(level1);

        Province level2 = new Province();
        level2.setName(result.optString("city"));
        address.setSecond(level2);

        Province level3 = new Province();
        level3.setName(result.optString("district"));
        address.setThird(level3);
        return address;
    }
}
