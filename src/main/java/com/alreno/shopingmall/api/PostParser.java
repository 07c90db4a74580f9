/*
 * Maps one post record of the API's JSON onto a Product: the posting user becomes the brand, a
 * forwarded author the supplier, and the "comments" array a list of Sku entries whose two User
 * fields hold the commenter and the replied-to user. Media handling depends on the numeric "type":
 * 2 fills image and thumbnail lists, and 3 stores the video with a frame URL as the description. A
 * record without "user_info" yields null, so callers must handle a null result.
 */
package com.alreno.shopingmall.api;

import android.text.TextUtils;

import com.alreno.shopingmall.api.request.ApiClient;
import com.alreno.shopingmall.config.ApiConfig;
import com.alreno.shopingmall.model.Address;
import com.alreno.shopingmall.model.Product;
import com.alreno.shopingmall.model.Sku;
import com.alreno.shopingmall.model.User;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class PostParser implements ApiClient.JsonParser<Product> {

    @Override
    public Product parse(JSONObject jsonObject) throws Exception {
        Product product = new Product();

        JSONObject userInfo = jsonObject.optJSONObject("user_info");
        // A record with no "user_info" object yields null instead of a Product with no author.
        if (userInfo == null) {
            return null;
        }

        User user = new User();
        user.setUserId(userInfo.optInt("user_id"));
        user.setAvatar(userInfo.optString("photo"));
        user.setNickname(userInfo.optString("nicheng"));
        // The subscription flag comes from the top-level "is_subscribe", not from inside
        // "user_info"; 1 means subscribed, and any other value or absence means not.
        user.setSubscribed(jsonObject.optInt("is_subscribe") == 1);
        product.setBrand(user);

        product.setId(jsonObject.optInt("id"));
        product.setCategoryId(jsonObject.optInt("forward_id"));
        // The same "type" number drives the media branch below and is stored as the product
        // status.
        int type = jsonObject.optInt("type");
        product.setStatus(jsonObject.optInt("type"));
        product.setCover(jsonObject.optString("content"));

        //video url
        String video = jsonObject.optString("video");

        //pics
        JSONArray jsonArrayPics = jsonObject.optJSONArray("pics");
        final List<String> images = new ArrayList<>();
        final List<String> detailImages = new ArrayList<>();
        // Only type 2 reads "pics": each non-empty URL goes into images and its
        // ApiConfig.toThumbnailUrl form into detailImages, so the two lists stay the same length
        // and aligned by index.
        if (type == 2) {
            if (jsonArrayPics != null) {
                for (int i = 0; i < jsonArrayPics.length(); i++) {
                    String imgUrl = jsonArrayPics.getString(i);
                    if (!TextUtils.isEmpty(imgUrl)) {
                        images.add(imgUrl);
                        detailImages.add(ApiConfig.toThumbnailUrl(imgUrl));
                    }
                }
            }
        } else if (type == 3) {
            product.setVideo(video);
            product.setDescription(ApiConfig.toVideoFrameUrl(video));
        }

        product.setImages(images);
        product.setDetailImages(detailImages);
        // The video is set from "video" for every type, so non-video entries carry that string
        // too, or "" when the field is absent.
        product.setVideo(jsonObject.optString("video"));

        double latitude = jsonObject.optDouble("latitude", 0);
        double longitude = jsonObject.optDouble("longitude", 0);
        String city = jsonObject.optString("location");
        // Coordinates default to 0, and an origin address is attached only when both are non-zero,
        // so a point with exactly 0 latitude or longitude counts as having no location.
        if (latitude != 0 && longitude != 0) {
            Address address = new Address();
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            address.setCity(city);
            product.setOrigin(address);
        }

        product.setName(jsonObject.optString("add_time"));
        product.setStock(jsonObject.optInt("fav_num"));
        product.setHot(jsonObject.optInt("is_forward") == 1);

        // When present, "forward_user_info" becomes the supplier, and that user shares the
        // top-level subscription flag.
        JSONObject userInfoOrigin = jsonObject.optJSONObject("forward_user_info");
        if (userInfoOrigin != null) {
            User userOrigin = new User();
            userOrigin.setUserId(userInfoOrigin.optInt("user_id"));
            userOrigin.setAvatar(userInfoOrigin.optString("photo"));
            userOrigin.setNickname(userInfoOrigin.optString("nicheng"));
            userOrigin.setSubscribed(jsonObject.optInt("is_subscribe") == 1);
            product.setSupplier(userOrigin);
        }

        JSONArray comments = jsonObject.optJSONArray("comments");
        if (comments != null) {
            List<Sku> skuList = new ArrayList<>();
            for (int i = 0; i < comments.length(); i++) {
                JSONObject comment = comments.getJSONObject(i);

                Sku sku = new Sku();
                sku.setName(comment.optString("content"));
                sku.setId(comment.optInt("id"));
                sku.setStock(comment.optInt("type"));
                sku.setSales(comment.optInt("reward_type"));

                // A comment is kept only if it has "user_info" or "comment_user_info"; entries
                // with neither are dropped, so skuList can be shorter than the JSON array.
                boolean userValid = false;

                JSONObject userInfoX = comment.optJSONObject("user_info");
                if (userInfoX != null) {
                    userValid = true;
                    User user1 = new User();
                    user1.setUserId(userInfoX.optInt("user_id"));
                    user1.setAvatar(userInfoX.optString("photo"));
                    user1.setNickname(userInfoX.optString("nicheng"));
                    sku.setColor(user1);
                }

                JSONObject userInfoY = comment.optJSONObject("comment_user_info");
                if (userInfoY != null) {
                    userValid = true;
                    User user2 = new User();
                    user2.setUserId(userInfoY.optInt("user_id"));
                    user2.setAvatar(userInfoY.optString("photo"));
                    user2.setNickname(userInfoY.optString("nicheng"));
                    sku.setSize(user2);
                }

                if (userValid) {
                    skuList.add(sku);
                }
            }

            product.setSkus(skuList);

        }


        return product;
    }
}
