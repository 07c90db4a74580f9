/*
 * Parses the result array of groups into Friend objects, each holding a group name, a boys count
 * and the group's list of User objects.
 */
package com.alreno.shopingmall.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.entity.Friend;
import com.alreno.shopingmall.model.User;
import com.alreno.shopingmall.util.DateUtils;
import com.android.volley.Response;

final class GroupListRequest extends ApiRequest<List<Friend>> {
	
	GroupListRequest(String method, Map<String, String> params, Response.Listener<List<Friend>> listener, ApiErrorCallback errorCallback) {
        super(method, params, listener, errorCallback);
    }

    @Override
    protected List<Friend> parseJson(JSONObject json) throws Exception {
    	
    	List<Friend> objects = new ArrayList<>();
    	
        JSONArray arr = json.optJSONArray("result");
        if (arr == null) {
            return objects;
        }
        
        // obj is reused: the inner loop points it at each user, so every group field must be read
        // before that loop, as group_name and boys are.
        JSONObject obj = null;
        for (int i = 0; i < arr.length(); ++i) {
            obj = arr.getJSONObject(i);
            
            Friend friend = new Friend();
            friend.setGroupName(obj.optString("group_name"));
            JSONArray uers = obj.optJSONArray("users");
            friend.setBoys(obj.optInt("boys", 0));
            List<User> userList = new ArrayList<>();
            // A group without a users array still gets an empty list, never null.
            if(uers != null){
                for(int ii=0 ;ii <uers.length(); ++ii){
                    obj = uers.getJSONObject(ii);
                    User user = new User();
                    user.setUserId(obj.optInt("user_id"));
                    user.setNickname(obj.optString("nickname"));
                    user.setPhoto(obj.optString("photo"));
                    // A missing order_count or reg_time defaults to 0, so an absent reg_time is
                    // formatted from timestamp 0; a missing fencheng_amount becomes the string
                    // "0".
                    user.setOrderCount(obj.optLong("order_count", 0));
                    user.setCommission(obj.optString("fencheng_amount", "0"));
                    user.setRegTime(DateUtils.formatDate(obj.optLong("reg_time", 0L)));
                    user.setLevel(obj.optInt("level"));
                    userList.add(user);
                }
            }
            friend.setUsers(userList);
            
            objects.add(friend);
        }

        return objects;
        
    }

}
