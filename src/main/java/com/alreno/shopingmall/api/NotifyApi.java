package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.Notification;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotifyApi {
	
	public static ApiRequest<List<Notification>> getNotifyList(int page, int limit, Response.Listener<List<Notification>> listener, ApiErrorCallback errorCallback) {
		Map<String, String> param = new HashMap<String, String>();
		// The page number and page size are sent; the action name is resolved through ApiConfig.buildApiUrl.
		param.put("page", page + "");
		param.put("limit", limit + "");
		return new NotifyListRequest("notifylist", param, listener, errorCallback);
	}
	

}
