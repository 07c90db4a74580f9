/*
 * Parses one page of goods comments into Promotion objects, one per element of result.data, each
 * with its reply thread attached. Promotion fields are reused to hold comment data. A missing
 * result or data returns an empty list, and elements keep server order.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.CommentReply;
import com.alreno.shopingmall.model.Promotion;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品评论请求
 *
 */
final class GoodsCommentListRequest extends ApiRequest<List<Promotion>> {

    GoodsCommentListRequest(String url, Map<String, String> params, Response.Listener<List<Promotion>> listener, ApiErrorCallback errorCallback) {
        super(url, params, listener, errorCallback);
    }

    @Override
    protected List<Promotion> parseJson(JSONObject json) throws Exception {
        List<Promotion> promotions = new ArrayList<>();

        JSONObject object = json.optJSONObject("result");
        if (object == null) return promotions;
        JSONArray array = object.optJSONArray("data");
        if (array == null) return promotions;

        for (int i = 0; i < array.length(); i++) {
            Promotion promotion = new Promotion();
            JSONObject promotionObject = array.getJSONObject(i);

            // content goes to description, comment_rank to discount as a float (0 when missing),
            // and add_time to icon as a raw string.
            promotion.setDescription(promotionObject.optString("content"));
            promotion.setDiscount((float) promotionObject.optDouble("comment_rank",0));
            promotion.setIcon(promotionObject.optString("add_time"));

            // user_info is optional; when it is absent, title and subtitle are not set for that
            // comment.
            JSONObject  user =promotionObject.optJSONObject("user_info");
            if(user!=null) {
                // nicheng goes to title and photo goes to subtitle.
                promotion.setTitle(user.optString("nicheng"));
                promotion.setSubtitle(user.optString("photo"));
            }


            // setItems is called only when sub_comment is an array, so a comment without it gets
            // no items assigned here.
            JSONArray itemArray = promotionObject.optJSONArray("sub_comment");
            if (itemArray != null) {
                // Each reply keeps user_name, content and add_time as strings, in the order the
                // server sent them.
                List<CommentReply> commentReplies = new ArrayList<>();
                for (int j = 0; j < itemArray.length(); j++) {
                    JSONObject item = itemArray.getJSONObject(j);
                    CommentReply commentReply = new CommentReply();
                    commentReply.setUserName(item.optString("user_name"));
                    commentReply.setContent(item.optString("content"));
                    commentReply.setAddTime(item.optString("add_time"));
                    commentReplies.add(commentReply);
                }
                promotion.setItems(commentReplies);
            }

            promotions.add(promotion);
        }
        return promotions;
    }
}
