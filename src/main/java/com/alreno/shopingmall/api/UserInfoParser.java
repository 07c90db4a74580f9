/*
 * Maps a user JSON object onto a new User field by field. Each key is read with an opt method, so
 * absent keys fall back to defaults rather than throwing.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiClient.JsonParser;
import com.alreno.shopingmall.model.User;
import com.alreno.shopingmall.util.DateUtils;

import org.json.JSONObject;

final class UserInfoParser implements JsonParser<User> {

	@Override
	public User parse(JSONObject json) throws Exception {
		User user = new User();
        user.setUserId(json.optInt("uid"));
		user.setNickname(json.optString("nicheng"));
        user.setPhoto(json.optString("user_photo"));
        user.setGender(json.optInt("user_gender"));
        user.setMobile(json.optString("mobile"));
        // A missing regtime falls back to the current time in seconds, e.g. 5000 ms / 1000 = 5, so
        // formatTime gets a seconds value either way.
        user.setRegTime(DateUtils.formatTime(json.optLong("regtime", System.currentTimeMillis() / 1000)));//注册于
        user.setParentName(json.optString("parent_name"));
        // Without a parent_name key, the numeric parent_id is stored instead, e.g. parent_id 42
        // becomes "42", or "0" when that key is also missing.
        if (!json.has("parent_name")) user.setParentName(String.valueOf(json.optInt("parent_id")));

        user.setUserRank(json.optString("user_rank"));
        user.setCommission(json.optString("user_commission"));

        // Only the exact value 1 marks a dealer. 0, an absent key or any other number gives false.
        boolean isDealer = json.optInt("is_dealer", 0) == 1;//是否成为经销商
        user.setDealer(isDealer);
        user.setPayPoints(json.optLong("pay_points"));//消费积分
        user.setRankPoints(json.optLong("rank_points"));

        user.setRealName(json.optString("realname"));
        user.setIdCard(json.optString("idcard"));
        user.setPayUserNo(json.optString("payuserno"));
        user.setRankName(json.optString("rank_name"));//会员等级
		return user;
	}
}
