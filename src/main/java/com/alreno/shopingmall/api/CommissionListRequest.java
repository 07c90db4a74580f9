/*
 * Builds a CommissionRecord per element of the reply's "result" array, copying commission, order
 * number and amount as strings and turning the numeric split status into a display label. A
 * missing array yields an empty list.
 */
package com.alreno.shopingmall.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.entity.CommissionRecord;

import com.android.volley.Response;

final class CommissionListRequest extends ApiRequest<List<CommissionRecord>> {

    CommissionListRequest(String method, Map<String, String> params, Response.Listener<List<CommissionRecord>> listener, ApiErrorCallback errorListener) {
        super(method, params, listener, errorListener);
    }

    @Override
    protected List<CommissionRecord> parseJson(JSONObject jsonObject) throws Exception {
        JSONArray list = jsonObject.optJSONArray("result");
        List<CommissionRecord> parsed = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject js = list.getJSONObject(i);
                CommissionRecord item = new CommissionRecord();
                item.setCommission(js.optString("fencheng"));
                item.setOrderSn(js.optString("order_sn"));
                // Unlike the other fields this uses getString, so an entry without order_amount
                // throws and fails the whole parse.
                item.setOrderAmount(js.getString("order_amount"));
                // Only fencheng_status 2 gets the first label; any other value, including a
                // missing one read as 0, gets the second.
                item.setStatus(js.optInt("fencheng_status") == 2 ? "已分成" : "未分成");
                parsed.add(item);
            }
        }
        return parsed;
    }
}
