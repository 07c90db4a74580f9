/*
 * Reads the wallet totals from result into a Wallet, keeping each amount as the server's text.
 */
package com.alreno.shopingmall.api;

import java.util.Map;

import org.json.JSONObject;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.entity.Wallet;
import com.android.volley.Response;

final class WalletRequest extends ApiRequest<Wallet> {

    WalletRequest(String method, Map<String, String> params, Response.Listener<Wallet> listener, ApiErrorCallback errorCallback) {
        super(method, params, listener, errorCallback);
    }

    @Override
    protected Wallet parseJson(JSONObject json) throws Exception {

        Wallet wallet = new Wallet();
        JSONObject result = json.optJSONObject("result");
        // Each amount defaults to the string "0" when absent. A missing result object skips every
        // setter, so the Wallet keeps its own initial values.
        if (result != null) {
            wallet.setSum(result.optString("sum", "0"));
            wallet.setUserMoney(result.optString("user_money", "0"));
            wallet.setFrozenMoney(result.optString("frozen_money", "0"));
            wallet.setAvailable(result.optString("available", "0"));
        }

        return wallet;
    }
}
