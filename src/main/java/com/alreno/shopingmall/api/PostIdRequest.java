/*
 * Writes the server-assigned id from "result.id" into the Product given at construction and
 * returns that same instance, so the caller's object and the parsed result are one object.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.Product;

import java.util.Map;

import com.android.volley.Response;

import org.json.JSONObject;

final class PostIdRequest extends ApiRequest<Product> {

    final Product post;

    PostIdRequest(String method, Map<String, String> params, Response.Listener listener,
                  ApiErrorCallback errorCallback, Product post) {
        super(method, params, listener, errorCallback);
        this.post = post;
    }

    @Override
    protected Product parseJson(JSONObject jsonObject) throws Exception {
        JSONObject result = jsonObject.optJSONObject("result");
        // A missing or non-numeric "id" becomes 0 through optInt.
        int id = result.optInt("id");

        post.setId(id);
        return post;
    }
}
