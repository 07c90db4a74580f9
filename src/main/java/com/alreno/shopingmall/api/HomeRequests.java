/*
 * Static entry points for the home screen: the tab list, the index-data refresh that feeds it, and
 * factories for the banner and hot-goods requests. Tabs are read from the response text cached by
 * IndexDataRequest, so the refresh that getHomeTabs starts only affects a later call.
 */
package com.alreno.shopingmall.api;

import android.text.TextUtils;

import com.alreno.shopingmall.MyApplication;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.entity.HomeTab;
import com.alreno.shopingmall.model.Banner;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.util.RequestManager;
import com.android.volley.Response;
import lib.devkit.core.common.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeRequests {

    public static List<HomeTab> getHomeTabs() {
        List<HomeTab> tabs = new ArrayList<>();
        // request home info to refresh home tabs from server
        loadIndexData();
        // The tabs come from the first available source: the cached response, then the bundled
        // home_tabs.json asset, then the three fixed tabs below.
        String homeInfo = AddressStore.getHomeTabs();
        if (homeInfo == null) {
            try {
                InputStream inputStream = MyApplication.getInstance().getAssets().open("home_tabs.json");
                homeInfo = new String(IOUtils.readBytes(inputStream));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            JSONArray arr = new JSONObject(homeInfo).optJSONArray("result");
            for (int i = 0; i < arr.length(); i++) {
                JSONObject object = arr.getJSONObject(i);
                HomeTab homeTab = new HomeTab();
                // optString with a null fallback lets TextUtils.isEmpty skip entries whose
                // tab_name is absent or empty.
                if(!TextUtils.isEmpty(object.optString("tab_name", null))) {
                    homeTab.setTabName(object.optString("tab_name"));
                    homeTab.setCoverImage(object.optString("goods_cover_image"));
                    homeTab.setGoodsId(object.optInt("goods_id", 0));
                    homeTab.setPlaceholderImage(object.optString("goods_placeholder_image"));
                    tabs.add(homeTab);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // When nothing usable was parsed, the fixed tabs are returned and the cached text is
        // replaced with null.
        if(tabs.isEmpty()){
            tabs.add(new HomeTab("护肤品", "", 168, "cover2"));
            tabs.add(new HomeTab("日化", "", 171, "cover3"));
            tabs.add(new HomeTab("彩妆", "", 0, ""));
            AddressStore.saveHomeTabs(null);
        }
        return tabs;
    }

    public static void loadIndexData(){
        // The listener and error callback are null, so the request's only effect is
        // IndexDataRequest saving the response.
        RequestManager.addRequest(
                new IndexDataRequest("indexdata", null, null, null)
        );
    }

    /**
     * 创建 request 获取广告 Banners
     *
     * @param listener 请求成功时的监听器
     * @return 请求对象
     */
    public static ApiRequest<List<Banner>> createBannerRequest(Response.Listener<List<Banner>> listener, ApiErrorCallback errorCallback) {
        return new BannerRequest("banner", null, listener, errorCallback);
    }

    public static  ApiRequest<List<Goods>> createHotGoodsRequest(int page, int pageSize, Response.Listener<List<Goods>> listener, ApiErrorCallback errorCallback){
        // Uses the same indexdata method as the tab refresh; HotGoodsRequest reads result.hots
        // from that response.
        return new HotGoodsRequest("indexdata", null, listener, errorCallback);
    }

}
