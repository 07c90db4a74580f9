package com.alreno.shopingmall.api;

import android.text.TextUtils;

import java.util.Map;

import org.json.JSONObject;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.model.User;
import d.c.a.t.b_2;

final class UserInfoUpdateRequest extends ApiRequest<Void> {
    final String nickname;
    final String avatarUrl;
    final String address;

    UserInfoUpdateRequest(String method, Map<String, String> params, b_2<Void> listener,
                          ApiErrorCallback errorCallback, String nickname, String avatarUrl, String address) {
        super(method, params, listener, errorCallback);
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.address = address;
    }

    @Override
    protected Void parseJson(JSONObject json) throws Exception {
        User user = AddressStore.getUser();
        if (!TextUtils.isEmpty(nickname)) {
            user.setName(nickname);
        }
        if (!TextUtils.isEmpty(avatarUrl)) {
            user.setAvatar(avatarUrl);
        }
        if (!TextUtils.isEmpty(address)) {
            user.setAddress(address);
        }

        AddressStore.saveUser(user);
        return null;
    }
}
