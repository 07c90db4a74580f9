/*
 * Turns a shipment-tracking response into a Section. The "nu" value becomes the title, a label
 * derived from the numeric state becomes the subtitle, and each tracking entry becomes a
 * SectionItem. A missing result returns a blank Section.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.Section;
import com.alreno.shopingmall.model.SectionItem;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 物流请求
 *
 */
final class LogisticsRequest extends ApiRequest<Section> {

    LogisticsRequest(String url, Map<String, String> params, Response.Listener<Section> listener, ApiErrorCallback errorCallback) {
        super(url, params, listener, errorCallback);
    }

    @Override
    protected Section parseJson(JSONObject json) throws Exception {
        Section section = new Section();
        JSONObject object = json.optJSONObject("result");
        if (object == null) return section;

        section.setTitle(object.optString("nu"));

        // A missing state reads as 0 and so falls to the default label.
        int status = object.optInt("state");
        String text;
        // States 1, 3, 4, 5 and 6 have their own labels; every other value, including 0 and 2, is
        // shown as in transit.
        switch (status) {
            case 1:
                text = "已揽件";
                break;
            case 3:
                text = "已签收";
                break;
            case 4:
                text = "退签";
                break;
            case 5:
                text = "派件中";
                break;
            case 6:
                text = "退回途中";
                break;
            default:
                text = "运输途中";

        }
        section.setSubtitle(text);
        JSONArray array = object.optJSONArray("data");
        if (array != null) {
            List<SectionItem> items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                SectionItem item = new SectionItem();
                // context goes to value and time goes to name.
                item.setValue(array.getJSONObject(i).optString("context"));
                item.setName(array.getJSONObject(i).optString("time"));
                items.add(item);
                // The time of array element 0 becomes the section icon. An empty array leaves the
                // icon unset but still sets an empty item list.
                if (i == 0) {
                    section.setIcon(item.getName());
                }
            }
            section.setItems(items);
        }
        return section;
    }
}
