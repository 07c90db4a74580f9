/*
 * Completes a Sku supplied by the caller with the id the server assigns: the constructor keeps the
 * object, and parseJson writes "result.id" into it and returns that same instance.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.Sku;

import java.util.Map;

import com.android.volley.Response;

import org.json.JSONObject;

final class CommentIdRequest extends ApiRequest<Sku> {

    final Sku comment;

    CommentIdRequest(String method, Map<String, String> params, Response.Listener listener,
                     ApiErrorCallback errorCallback, Sku comment) {
        super(method, params, listener, errorCallback);
        this.comment = comment;
    }

    @Override
    protected Sku parseJson(JSONObject jsonObject) throws Exception {
        JSONObject result = jsonObject.optJSONObject("result");
        // optInt gives 0 when "id" is absent or not numeric.
        int id = result.optInt("id");

        comment.setId(id);
        return comment;
    }
}
