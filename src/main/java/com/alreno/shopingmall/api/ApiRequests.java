/*
 * Static factories that turn app-level arguments into parameter maps and wrap them in request
 * objects keyed by a server method name, plus two readers that rebuild gifts and posts from cached
 * JSON. Callers hand the returned ApiRequest to a queue themselves; only loadCachedGifts enqueues
 * anything on its own. Three factories send the same method, "payreward", and differ in pay_id and
 * in the request class that parses the reply.
 */
package com.alreno.shopingmall.api;

import android.text.TextUtils;

import com.alreno.shopingmall.MyApplication;
import com.alreno.shopingmall.api.request.ApiClient;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.response.RewardListResponse;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.model.Address;
import com.alreno.shopingmall.model.GiftLevel;
import com.alreno.shopingmall.model.IncomeRecord;
import com.alreno.shopingmall.model.Product;
import com.alreno.shopingmall.model.Sku;
import com.alreno.shopingmall.model.UploadToken;
import com.alreno.shopingmall.model.User;
import com.alreno.shopingmall.util.RequestManager;
import com.tencent.mm.opensdk.modelpay.PayReq;

import com.android.volley.Response;
import com.orhanobut.logger.Logger;
import lib.devkit.core.common.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequests {
    /**
     * Shared, mutable static parser that loadCachedPosts reuses to turn each cached post object
     * into a Product.
     */
    public static ApiClient.JsonParser<Product> postParser = new PostParser();

    public static ApiRequest<Product> createPost(Product post,
                                                 Response.Listener<Product> listener, ApiErrorCallback errorListener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("content", post.getCover());
        // Status 2 sends the image list, status 3 the video; any other status sends neither.
        if (post.getStatus() == 2) {
            // Joins images with commas and no trailing separator, so ["a","b","c"] becomes
            // "a,b,c"; an empty list yields "".
            StringBuffer imageUrlBuilder = new StringBuffer();
            for (int i = 0; i < post.getImages().size(); i++) {
                imageUrlBuilder.append(post.getImages().get(i));
                if (i < post.getImages().size() - 1) {
                    imageUrlBuilder.append(",");
                }
            }
            params.put("pics", imageUrlBuilder.toString());
        } else if (post.getStatus() == 3) {
            params.put("video", post.getVideo());
        }
        // Location fields are sent only when the post has an origin.
        Address origin = post.getOrigin();
        if (origin != null) {
            params.put("latitude", String.valueOf(origin.getLatitude()));
            params.put("longitude", String.valueOf(origin.getLongitude()));
            params.put("location", origin.getCity());
        }
        User currentUser = AddressStore.getUser();
        // Stamps the stored user onto the caller's own Product before the request is built, so the
        // object handed to PostIdRequest already carries that user as its brand.
        post.setBrand(currentUser);
        return new PostIdRequest("post", params, listener, errorListener, post);
    }

    public static ApiRequest<UploadToken> createQiniuToken(Response.Listener<UploadToken> listener, ApiErrorCallback errorListener) {
        // Passes null params, so the token call carries no parameters of its own.
        return new TokenRequest("qiniutoken", null, listener, errorListener);
    }

    public static ApiRequest<Void> createForward(int id, Response.Listener<Void> listener, ApiErrorCallback errorListener) {
        Map<String, String> params = ApiClient.params("post_id", String.valueOf(id));
        return new ForwardPostRequest("forward", params, listener, errorListener);
    }

    public static ApiRequest<Void> createSubscribe(int id, Response.Listener<Void> listener, ApiErrorCallback errorListener) {
        Map<String, String> params = ApiClient.params("user_id", String.valueOf(id));
        return new NoOpRequest("subscribe", params, listener, errorListener);
    }

    public static ApiRequest<Integer> createFavorite(int id, Response.Listener<Integer> listener, ApiErrorCallback errorListener) {
        Map<String, String> params = ApiClient.params("post_id", String.valueOf(id));
        return new FavNumRequest("fav", params, listener, errorListener);
    }

    public static ApiRequest<String> createPayReward(int postId, String rewardId, Response.Listener<String> listener, ApiErrorCallback errorListener) {
        // createPayReward, createWechatPay and createPayRewardInfo share method and arguments and
        // differ only in pay_id (1, 2 or 3) and the request class that parses the reply.
        Map<String, String> params = ApiClient.params("id", String.valueOf(postId), "reward_id", rewardId, "pay_id", String.valueOf(1));
        return new OrderInfoRequest("payreward", params, listener, errorListener);
    }

    public static ApiRequest<Map<String, String>> createRewardMap(int postId, int status, Response.Listener<Map<String, String>> listener, ApiErrorCallback errorListener) {
        Map<String, String> params = ApiClient.params("post_id", String.valueOf(postId), "type", String.valueOf(status));
        return new RewardIdRequest("reward", params, listener, errorListener);
    }

    public static ApiRequest<RewardListResponse> createRewardPage(int filter, int page, Response.Listener<RewardListResponse> listener, ApiErrorCallback errorListener) {
        Map<String, String> params = ApiClient.params("page", String.valueOf(page));
        String url = null;
        IncomeRecord.RewardType type = IncomeRecord.RewardType.REWARD_IN;
        // Filter 2 picks the outgoing list and REWARD_out; every other filter value, including 0,
        // falls back to "rewardin" with the initial REWARD_IN.
        if (filter == 2) {
            url = "rewardout";
            type = IncomeRecord.RewardType.REWARD_out;
        } else {
            url = "rewardin";
        }
        return new RewardListRequest(url, params, listener, errorListener, type);
    }

    public static ApiRequest<PayReq> createWechatPay(int postId, String rewardId, Response.Listener<PayReq> listener, ApiErrorCallback errorListener) {
        Map<String, String> params = ApiClient.params("id", String.valueOf(postId), "reward_id", rewardId, "pay_id", String.valueOf(2));
        return new WechatPayRequest("payreward", params, listener, errorListener);
    }

    /**
     * Returns null only when neither the stored cache nor the bundled asset yields text; otherwise
     * it returns a list that may be empty or partial.
     */
    public static List<GiftLevel> loadCachedGifts() {
        String giftJson = AddressStore.getGiftJson();
        Logger.d("giftJson cache:" + giftJson);
        // An empty or absent cache falls back to the gift.json asset shipped with the app; an
        // IOException just leaves giftJson empty.
        if (TextUtils.isEmpty(giftJson)) {
            InputStream open = null;
            try {
                open = MyApplication.getInstance().getAssets().open("gift.json");
                // new String(bytes) decodes with the platform default charset.
                giftJson = new String(IOUtils.readBytes(open));
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closing in finally releases the asset stream whether or not reading failed.
                if (open != null) {
                    try {
                        open.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (TextUtils.isEmpty(giftJson)) {
            // This early return also skips the background refresh below.
            return null;
        }
        List<GiftLevel> giftList = new ArrayList<>();
        try {
            JSONObject resultJson = new JSONObject(giftJson);
            JSONArray list = resultJson.optJSONArray("result");
            if (list != null) {
                for (int i = 0; i < list.length(); i++) {
                    JSONObject giftJs = list.getJSONObject(i);
                    GiftLevel gift = new GiftLevel();
                    gift.setId(giftJs.optInt("id"));
                    gift.setName(giftJs.optString("name"));
                    // The "price" field goes into description and "type" into level.
                    gift.setDescription(giftJs.optString("price"));
                    gift.setLevel(giftJs.optInt("type"));
                    giftList.add(gift);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // sync latest one
        RequestManager.addRequest(createGiftList(null, null));

        // Each call that gets this far also queues a gift-list request with null callbacks, so the
        // list returned here reflects the cache as it stood before that request.
        return giftList;
    }

    public static List<Product> loadCachedPosts() {
        String postsJson = AddressStore.getPostJson();
        // A missing cache returns null, not an empty list.
        if (TextUtils.isEmpty(postsJson)) return null;

        try {
            JSONObject json = new JSONObject(postsJson);
            // optJSONObject returns null when "result" is absent, and the chained call then throws
            // NullPointerException, which the generic catch turns into a null return.
            JSONArray posts = json.optJSONObject("result").optJSONArray("posts");
            List<Product> postList = new ArrayList<>();
            if (posts != null) {
                postList = ApiClient.parseList(posts, postParser);
            }
            // An absent "posts" array gives an empty list.
            return postList;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static ApiRequest<List<Product>> createPostList(int page, int pageSize, Response.Listener<List<Product>> listener, ApiErrorCallback errorListener) {
        Map<String, String> params = ApiClient.params("page", String.valueOf(page), "pageSize", String.valueOf(pageSize));
        // The page number goes to CachingPostListRequest as well as into params.
        return new CachingPostListRequest("postlist", params, listener, errorListener, page);
    }

    public static ApiRequest<Void> createComment(int postId, int commentId, String content, Response.Listener<Void> listener, ApiErrorCallback errorListener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("content", content);
        int type = 1;
        // A zero commentId comments on the post itself (type 1, post_id = postId); any other value
        // replies to that comment (type 2, post_id = commentId), so postId 10 with commentId 5
        // sends post_id 5 and type 2.
        if (commentId == 0) {
            params.put("post_id", String.valueOf(postId));
            type = 1;
        } else {
            type = 2;
            params.put("post_id", String.valueOf(commentId));
        }
        params.put("type", String.valueOf(type));
        return new VoidRequest("comment", params, listener, errorListener);
    }

    public static ApiRequest<Sku> updateComment(Sku comment, Response.Listener<Sku> listener, ApiErrorCallback errorListener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("content", comment.getName());
        int type = 1;
        // Mirrors createComment: id 0 sends the value from getPrice as post_id with type 1,
        // otherwise the id itself with type 2; the same Sku is handed to CommentIdRequest.
        if (comment.getId() == 0) {
            params.put("post_id", String.valueOf(comment.getPrice()));
            type = 1;
        } else {
            type = 2;
            params.put("post_id", String.valueOf(comment.getId()));
        }
        params.put("type", String.valueOf(type));
        return new CommentIdRequest("comment", params, listener, errorListener, comment);
    }

    public static ApiRequest<User> createUserInfo(boolean isSelf, User user, Response.Listener<User> listener, ApiErrorCallback errorListener) {
        String method = null;
        Map<String, String> params = null;
        // For the current user no params are sent and user is only passed along; otherwise user
        // must be non-null because its id is read here.
        if (isSelf) {
            method = "selfinfo";
        } else {
            method = "userinfo";
            params = ApiClient.params("user_id", String.valueOf(user.getUserId()));
        }
        return new UserInfoRefreshRequest(method, params, listener, errorListener, user);
    }

    public static ApiRequest<List<Product>> createUserPostList(int userId, int page, int pageSize, Response.Listener<List<Product>> listener, ApiErrorCallback errorListener) {
        Map<String, String> params = ApiClient.params("page", String.valueOf(page), "pageSize", String.valueOf(pageSize));
        String method = null;
        // Only a positive userId is sent; zero or negative asks for the caller's own list under
        // "mypostlist".
        if (userId > 0) {
            params.put("user_id", String.valueOf(userId));
            method = "userpostlist";
        } else {
            method = "mypostlist";
        }
        return new PostListRequest(method, params, listener, errorListener);
    }

    public static ApiRequest<String> createPayRewardInfo(int postId, String rewardId, Response.Listener<String> listener, ApiErrorCallback errorListener) {
        Map<String, String> params = ApiClient.params("id", String.valueOf(postId), "reward_id", rewardId, "pay_id", String.valueOf(3));
        return new ParamsStringRequest("payreward", params, listener, errorListener);
    }

    public static ApiRequest<Void> createDeletePost(int postId, Response.Listener<Void> listener, ApiErrorCallback errorListener) {
        Map<String, String> params = ApiClient.params("postid", String.valueOf(postId));
        return new DeletePostRequest("deletepost", params, listener, errorListener);
    }

    public static ApiRequest<Sku> createRewardComments(String postId, Response.Listener<Sku> listener, ApiErrorCallback errorListener) {
        Map<String, String> params = ApiClient.params("reward_id", String.valueOf(postId));
        return new CommentDetailRequest("getrewardcomment", params, listener, errorListener);
    }

    public static ApiRequest<List<GiftLevel>> createGiftList(Response.Listener<List<GiftLevel>> listener, ApiErrorCallback errorListener) {
        // Null params; both callbacks may be null, as loadCachedGifts passes them.
        return new GiftListRequest("gift", null, listener, errorListener);
    }

}
