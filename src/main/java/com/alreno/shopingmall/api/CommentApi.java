package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiClient;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.Promotion;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评论相关的API
 *
 */
public class CommentApi {

    /**
     * 创建商品评论列表请求
     *
     * @param goodsId       商品id
     * @param page          page
     * @param size          size
     * @param listener      请求回调函数
     * @param errorCallback 请求失败回调函数
     * @return {@link GoodsCommentListRequest}
     */
    public static ApiRequest<List<Promotion>> goodsCommentRequest(int goodsId, int page, int size, Response.Listener<List<Promotion>> listener, ApiErrorCallback errorCallback) {
        // page and limit are sent as decimal strings to the "goodscomment" endpoint.
        Map<String, String> params = ApiClient.params("goods_id", String.valueOf(goodsId),
                "page", String.valueOf(page),
                "limit", String.valueOf(size));
        return new GoodsCommentListRequest("goodscomment", params, listener, errorCallback);
    }

    /**
     * 创建添加评论请求
     *
     * @param goodsId       商品id
     * @param orderId       order id
     * @param rank          customer rank
     * @param content       comment content
     * @param listener      请求回调函数
     * @param errorCallback 请求失败回调函数
     * @return {@link AddCommentRequest}
     */
    public static ApiRequest<Void> addCommentRequest(String goodsId, int orderId, float rank, String content, Response.Listener<Void> listener, ApiErrorCallback errorCallback) {
        Map<String, String> params = new HashMap<>();
        // goodsId is passed through as given, and orderId is sent as a decimal string.
        params.put("goods_id", goodsId);
        params.put("order_id", String.valueOf(orderId));
        // rank is sent in Java float form, so 4f becomes "4.0" and 3.5f becomes "3.5".
        params.put("rank", String.valueOf(rank));
        params.put("content", content);
        return new AddCommentRequest("addcomment", params, listener, errorCallback);
    }
}
