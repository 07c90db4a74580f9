/*
 * Parses a reward list reply into a RewardListResponse holding the optional amount string and one
 * IncomeRecord per entry of result.lists, each with its nested rewarded and paying users. The
 * RewardType passed to the constructor is not read from JSON. It is stamped onto every record, so
 * one request object describes one kind of reward list.
 */
package com.alreno.shopingmall.api;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.IncomeRecord;
import com.alreno.shopingmall.model.User;
import com.alreno.shopingmall.response.RewardListResponse;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class RewardListRequest extends ApiRequest<RewardListResponse> {
    /**
     * Given by the caller and used only as a value set on each parsed record.
     */
    final IncomeRecord.RewardType rewardParser;

    RewardListRequest(String action, Map<String, String> params, Response.Listener<RewardListResponse> dataListener,
                      ApiErrorCallback errorListener, IncomeRecord.RewardType rewardParser) {
        super(action, params, dataListener, errorListener);
        this.rewardParser = rewardParser;
    }

    @Override
    protected RewardListResponse parseJson(JSONObject json) throws Exception {
        JSONObject data = json.optJSONObject("result");
        RewardListResponse feed = new RewardListResponse();
        // Without a result object the response is returned empty rather than null, so listeners
        // always get an object.
        if (data == null) {
            return feed;
        }
        // isNull is true for a missing key and for an explicit JSON null, so in both cases amount
        // is left unset.
        if (!data.isNull("amount")) {
            feed.setAmount(data.optString("amount"));

        }

        JSONArray feedArray = data.optJSONArray("lists");

        // Records are set only when lists is present. Otherwise setRecords is never called and the
        // response keeps its default records value.
        if (null != feedArray) {
            int length = feedArray.length();
            List<IncomeRecord> records = new ArrayList<IncomeRecord>();

            for (int i = 0; i < length; i++) {
                JSONObject item = feedArray.getJSONObject(i);
                IncomeRecord record = new IncomeRecord();
                record.setRewardId(item.optString("reward_id"));

                record.setType(item.optInt("type"));
                record.setPayAmount(item.optString("pay_amount"));
                record.setAddTime(item.optString("add_time"));

                record.setContent(item.optString("content"));

                // rewarded_user_info becomes the record's rewarded user. An absent object leaves
                // it unset.
                JSONObject victimInfo = item.optJSONObject("rewarded_user_info");
                if (victimInfo != null) {
                    User user = new User();
                    user.setUserId(victimInfo.optInt("user_id"));
                    user.setPhoto(victimInfo.optString("photo"));
                    user.setNickname(victimInfo.optString("nicheng"));
                    record.setRewardedUser(user);
                }

                // user_info is read with the same three fields into the record's user.
                JSONObject jsonUser = item.optJSONObject("user_info");
                if (jsonUser != null) {
                    User user = new User();
                    user.setUserId(jsonUser.optInt("user_id"));
                    user.setPhoto(jsonUser.optString("photo"));
                    user.setNickname(jsonUser.optString("nicheng"));
                    record.setUser(user);
                }

                // Every record in one reply gets the same RewardType from the constructor.
                record.setRewardType(rewardParser);
                records.add(record);
            }


            feed.setRecords(records);
        }

        return feed;
    }
}
