/*
 * Parses the ranking response: result.user updates the stored user's rank and commission, and
 * result.lists.data becomes a list of ranked User entries. The second listener is kept only as a
 * switch; when it is null the ranking list is skipped and an empty list is returned.
 */
package com.alreno.shopingmall.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.model.User;
import com.android.volley.Response;
import app.util.StringUtils;

final class RankUserRequest extends ApiRequest<List<User>> {
    final Response.Listener<List<User>> listener2;

    RankUserRequest(String method, Map<String, String> params, Response.Listener<List<User>> listener1, ApiErrorCallback errorCallback, Response.Listener<List<User>> listener2) {
        super(method, params, listener1, errorCallback);
        this.listener2 = listener2;
    }

    @Override
    protected List<User> parseJson(JSONObject json) throws Exception {

        List<User> userList = new ArrayList<>();

        JSONObject result = json.optJSONObject("result");
        if (result != null) {

            //自己等级和收益
            JSONObject user = result.optJSONObject("user");
            // Changes and re-saves the stored user, so this side effect happens even when the
            // ranking list is skipped.
            if (user != null) {
                User user1 = AddressStore.getUser();
                user1.setRank(user.optString("rank"));
                // ktx_yj defaults to 0 and is formatted through StringUtils.formatNumber before
                // being stored as text.
                user1.setCommission(StringUtils.formatNumber(user.optDouble("ktx_yj", 0)));
                AddressStore.saveUser(user1);
            }

            //排行榜
            JSONObject lists = result.optJSONObject("lists");
            if (listener2 != null && lists != null) {

                // 遍历 列表对象
                JSONArray arr = lists.optJSONArray("data");
                // A missing data array ends parsing with the empty list; the user update above has
                // already been saved by then.
                if (arr == null) {
                    return userList;
                }

                for (int i = 0; i < arr.length(); ++i) {
                    JSONObject userObj = arr.getJSONObject(i);
                    User user2 = new User();
                    user2.setUserId(userObj.optInt("user_id"));
                    user2.setNickname(userObj.optString("nicheng"));
                    user2.setCommission(StringUtils.formatNumber(userObj.optDouble("ktx_yj", 0)));
                    user2.setRank(userObj.optString("rank"));
                    userList.add(user2);
                }
            }
        }

        return userList;
    }
}
