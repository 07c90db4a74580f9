/*
 * Parses an area-info reply into an AreaInfoResponse. Each entry of result.areainfo becomes a
 * User, and the result object's month_new_add and all_user counts are copied alongside that list.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.User;
import com.alreno.shopingmall.response.AreaInfoResponse;
import com.alreno.shopingmall.util.DateUtils;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class AreaInfoRequest extends ApiRequest<AreaInfoResponse> {

	AreaInfoRequest(String action, Map<String, String> params, Response.Listener<AreaInfoResponse> dataListener,
			ApiErrorCallback errorListener) {
		super(action, params, dataListener, errorListener);
	}

	@Override
	protected AreaInfoResponse parseJson(JSONObject json) throws Exception {
		JSONObject data = json.optJSONObject("result");
		AreaInfoResponse feed = new AreaInfoResponse();
		JSONArray feedArray = data.optJSONArray("areainfo");
		List<User> records = new ArrayList<User>();
		// A missing areainfo array leaves the list empty rather than null, so setUsers always
		// receives a list.
		if (null != feedArray) {
			int length = feedArray.length();
			for (int i = 0; i < length; i++) {
				JSONObject item = feedArray.getJSONObject(i);
				User record = new User();

				record.setNum(item.optInt("num"));
				// The realname field is stored through setNickname, not setRealName.
				record.setNickname(item.optString("realname"));
				record.setUserId(item.optInt("user_id"));
				record.setMobile(item.optString("mobile_phone"));
				// reg_time is read as a long, 0 when absent, and turned into display text by
				// DateUtils.formatTime before it is stored.
				record.setRegTime(DateUtils.formatTime(item.optLong("reg_time")));
				records.add(record);
			}
		}
		feed.setUsers(records);
		// Absent counts default to 0 through optInt.
		feed.setMonthNewAdd(data.optInt("month_new_add"));
		feed.setAllUser(data.optInt("all_user"));
		return feed;
	}
}
