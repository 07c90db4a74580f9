/*
 * Submits a new goods comment through the shared ApiRequest base; the server reply carries no
 * data, so success reaches the caller only as a listener call.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

/**
 * 添加商品评论
 *
 */
final class AddCommentRequest extends ApiRequest<Void> {

    AddCommentRequest(String url, Map<String, String> params, Response.Listener<Void> listener, ApiErrorCallback errorCallback) {
        super(url, params, listener, errorCallback);
    }

    /**
     * Ignores the body and returns null, so the Void listener receives null on success.
     */
    @Override
    protected Void parseJson(JSONObject json) throws Exception {
        return null;
    }
}
