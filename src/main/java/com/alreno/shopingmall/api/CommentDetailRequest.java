/*
 * Parses a comment detail reply into a Sku whose fields act as carriers. The comment text goes
 * into name, the type and reward_type codes go into stock and sales, and the two nested user
 * objects go into color and size.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.Sku;
import com.alreno.shopingmall.model.User;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

final class CommentDetailRequest extends ApiRequest<Sku>{

	CommentDetailRequest(String action, Map<String, String> params, Response.Listener<Sku> dataListener,
			ApiErrorCallback errorListener) {
		super(action, params, dataListener, errorListener);
	}

	@Override
	protected Sku parseJson(JSONObject json) throws Exception {
        JSONObject data = json.optJSONObject("result");
        // A missing result object yields null instead of an empty Sku, so listeners must handle
        // null.
        if(data == null){
            return null;
        }
        Sku dto = new Sku();
        dto.setName(data.optString("content"));

        dto.setId(data.optInt("id"));
        dto.setStock(data.optInt("type"));
        dto.setSales(data.optInt("reward_type"));

        // The user_info object becomes the User stored through setColor. If it is absent, color is
        // left unset.
        JSONObject victimInfo = data.optJSONObject("user_info");
        if (victimInfo != null) {
            User user = new User();
            user.setUserId(victimInfo.optInt("user_id"));
            user.setPhoto(victimInfo.optString("photo"));
            user.setNickname(victimInfo.optString("nicheng"));
            dto.setColor(user);
        }

        // comment_user_info is read with the same three fields into the User stored through
        // setSize.
        JSONObject jsonUser = data.optJSONObject("comment_user_info");
        if (jsonUser != null) {
            User user = new User();
            user.setUserId(jsonUser.optInt("user_id"));
            user.setPhoto(jsonUser.optString("photo"));
            user.setNickname(jsonUser.optString("nicheng"));
            dto.setSize(user);
        }


        return dto;
	}
}
