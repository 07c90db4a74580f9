/*
 * After a successful profile update call, copies the values given at construction onto the stored
 * user and saves it; the response body itself is not read.
 */
package com.alreno.shopingmall.api;

import android.text.TextUtils;

import java.util.Map;

import org.json.JSONObject;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.model.User;
import com.android.volley.Response;

final class UserInfoUpdateRequest extends ApiRequest<Void> {
    final String nickname;
    final String avatarUrl;
    final String address;

    UserInfoUpdateRequest(String method, Map<String, String> params, Response.Listener<Void> listener,
                          ApiErrorCallback errorCallback, String nickname, String avatarUrl, String address) {
        super(method, params, listener, errorCallback);
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.address = address;
    }

    @Override
    protected Void parseJson(JSONObject json) throws Exception {
        User user = AddressStore.getUser();
        // Each value is applied only when it is non-null and non-empty, so passing null or ""
        // leaves that stored field unchanged; for example, giving only an address updates just the
        // payUserNo field.
        if (!TextUtils.isEmpty(nickname)) {
            user.setRealName(nickname);
        }
        if (!TextUtils.isEmpty(avatarUrl)) {
            user.setIdCard(avatarUrl);
        }
        if (!TextUtils.isEmpty(address)) {
            user.setPayUserNo(address);
        }

        AddressStore.saveUser(user);
        return null;
    }
}
