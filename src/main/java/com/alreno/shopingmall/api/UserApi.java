/*
 * Static factory for account-related API calls. Each method packs its arguments into a string map
 * of form fields, hashes any password with Md5Utils.md5Hex, and returns an ApiRequest subclass
 * built with the server method name and the caller's listener and error callback. The subclass
 * chosen decides how the reply is parsed. Several calls pass null params because they send no form
 * fields. The only static state is the shared USER_PARSER.
 */
package com.alreno.shopingmall.api;

import android.text.TextUtils;

import com.alreno.shopingmall.api.request.ApiClient;
import com.alreno.shopingmall.api.request.ApiClient.JsonParser;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.api.request.ApiRequest;
import com.alreno.shopingmall.model.User;
import com.alreno.shopingmall.response.AreaInfoResponse;
import com.alreno.shopingmall.entity.Friend;
import com.alreno.shopingmall.entity.Wallet;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.android.volley.Response;
import app.crypto.Md5Utils;

public class UserApi {

    /**
     * 注册
     */
    public static final String ACTION_REGISTER = "register";

    /**
     * 忘记密码
     */
    public static final String ACTION_FORGET = "forget";

    /**
     * Asks the "sms" method to send a code to mobile; flag is passed through unchanged, and the
     * reply is typed as a Map<String, Object>.
     */
    public static ApiRequest<Map<String, Object>> sendSms(String mobile, String flag,
                                                          Response.Listener<Map<String, Object>> listener,
                                                          ApiErrorCallback errorCallback) {

        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("flag", flag);
        return new MapNoResultRequest("sms", params, listener, errorCallback);
    }

    public static ApiRequest<Void> setNewPassword(String mobile, String code, String check,
                                                  Response.Listener<Void> listener,
                                                  ApiErrorCallback errorCallback) {

        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("checkchar", code);
        // Both "password" and the confirmation field receive the hash of the same argument, so the
        // two values always match.
        params.put("password", Md5Utils.md5Hex(check));
        params.put("agian_password", Md5Utils.md5Hex(check));

        return new SetNewPasswordRequest("setnewpwd", params, listener, errorCallback);
    }

    public static ApiRequest<User> getUserInfo(Response.Listener<User> listener,
                                               ApiErrorCallback errorCallback) {

        // Reuses UserLoginRequest and sends no form fields.
        return new UserLoginRequest("getuserinfo", null, listener, errorCallback);
    }

    public static ApiRequest<Void> logout(Response.Listener<Void> listener,
                                          ApiErrorCallback errorCallback) {

        return new LogoutRequest("logout", null, listener, errorCallback);
    }

    public static ApiRequest<Void> sign(Response.Listener<Void> listener,
                                          ApiErrorCallback errorCallback) {

        return new SignRequest("sign", null, listener, errorCallback);
    }

    /**
     * This package-visible parser instance is created once when the class loads and is shared by
     * its users in the package; it is not final, so it can be reassigned.
     */
    static JsonParser<User> USER_PARSER = new UserInfoParser();

    public static ApiRequest<User> login(String mobile, String password,
                                         Response.Listener<User> listener,
                                         ApiErrorCallback errorCallback) {
        Map<String, String> params = new HashMap<>();
        params.put("username", mobile);
        // The mobile number is sent under the "username" key, and only the hashed password enters
        // the params map.
        params.put("password", Md5Utils.md5Hex(password));
        return new UserTokenRequest("login", params, listener, errorCallback);
    }

    public static ApiRequest<String> forgetPassword(String mobile, String code, String mIDCard,
                                                    Response.Listener<String> listener,
                                                    ApiErrorCallback errorCallback) {
        // Sends the ID card number with mobile and SMS code to "forgetpwd"; the reply is typed as
        // a String.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("idcard", mIDCard);

        return new CheckCharRequest("forgetpwd", params, listener, errorCallback);
    }

    public static ApiRequest<User> register(String mobile, String code, String password,
                                            String name, String idCard,
                                            String referral,
                                            Response.Listener<User> listener,
                                            ApiErrorCallback errorCallback) {

        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("realname", name);
        params.put("idcard", idCard);
        params.put("referral", referral);
        // This second "idcard" put stores the same value, so the map still holds one entry for
        // that key.
        params.put("idcard", idCard);
        params.put("password", Md5Utils.md5Hex(password));
        params.put("agian_password", Md5Utils.md5Hex(password));
        // "nick" is always sent as an empty string, so this call never supplies a nickname.
        params.put("nick", "");
        return new RegisterRequest("register", params, listener, errorCallback);
    }

    public static ApiRequest<Void> changePassword(String oldPassword, String password,
                                                  Response.Listener<Void> listener,
                                                  ApiErrorCallback errorCallback) {
        Map<String, String> params = new HashMap<>();
        params.put("old_password", Md5Utils.md5Hex(oldPassword));
        // The new password is hashed once for "new_password" and again for "again_newpwd"; both
        // hashes come from the same input, so they are equal.
        params.put("new_password", Md5Utils.md5Hex(password));
        params.put("again_newpwd", Md5Utils.md5Hex(password));
        return new ChangePasswordRequest("changepwd", params, listener, errorCallback);
    }

    public static ApiRequest<User> editNickname(User user,
                                                Response.Listener<User> listener,
                                                ApiErrorCallback errorCallback) {
        Map<String, String> params = new HashMap<>();
        params.put("nickname", user.getNickname());

        // Unlike updateUser, the User object itself is also handed to the request along with its
        // nickname.
        return new CachedResultRequest("editnickname", params, listener, errorCallback, user);
    }

    public static ApiRequest<String> getQrCode(Response.Listener<String> listener,
                                                ApiErrorCallback errorCallback) {

        return new ResultUrlRequest("qrcode", null, listener, errorCallback);
    }


    public static ApiRequest<List<User>> getHeroTop(int page, int limit,
                                                    Response.Listener<List<User>> listener,
                                                    ApiErrorCallback errorCallback) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));

        // listener is passed twice, once as the normal listener and again as the extra constructor
        // argument.
        return new RankUserRequest("herotop", params, listener, errorCallback, listener);
    }

    public static ApiRequest<User> updateUser(User user,
                                              Response.Listener<User> listener,
                                              ApiErrorCallback errorCallback) {
        Map<String, String> params = new HashMap<>();
        // The nickname is sent under "realname" and the avatar as "user_photo"; UpdateUserRequest
        // returns null, so the caller keeps its own User.
        params.put("realname", user.getNickname());
        params.put("user_photo", user.getAvatar());
        return new UpdateUserRequest("update", params, listener, errorCallback);
    }

    public static ApiRequest<Wallet> getWallet(Response.Listener<Wallet> listener,
                                              ApiErrorCallback errorCallback) {

        // Sends no form fields to "pushmoney" and types the reply as a Wallet.
        return new WalletRequest("pushmoney", null, listener, errorCallback);
    }

    public static ApiRequest<Void> applyReward(String amount, String name, String accountNO,
                                                String mobile,
                                                String note,
                                               Response.Listener<Void> listener,
                                                ApiErrorCallback errorCallback) {
        // applyReward and applyIncome build the same five fields and differ only in server method
        // and request class.
        Map<String, String> params = new HashMap<>();
        params.put("amount", amount);
        params.put("realName", name);
        params.put("payuseno", accountNO);
        params.put("mobiletelephone", mobile);
        params.put("user_note", note);

        return new NoResultRequest("applyreward", params, listener, errorCallback);
    }

    public static ApiRequest<Void> changeAvatar(String photo,
                                                Response.Listener<Void> listener,
                                                ApiErrorCallback errorCallback) {
        Map<String, String> params = new HashMap<>();
        params.put("photo", photo);
        return new ChangeAvatarRequest("changeavatar", params, listener, errorCallback);
    }

    public static ApiRequest<Void> changeUserInfo(String name, String idCard,
                                                  String accountNo,
                                                  Response.Listener<Void> listener,
                                                  ApiErrorCallback errorCallback) {
        // The server takes one key/value pair per call, so a later non-empty argument overwrites
        // an earlier one: name "A" with accountNo "B" sends key "payuserno" and value "B". If all
        // three are empty, the map is empty. The request also receives all three raw values.
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(name)) {
            params.put("key", "realname");
            params.put("value", name);
        }

        if (!TextUtils.isEmpty(idCard)) {
            params.put("key", "idcard");
            params.put("value", idCard);
        }

        if (!TextUtils.isEmpty(accountNo)) {
            params.put("key", "payuserno");
            params.put("value", accountNo);
        }

        return new UserInfoUpdateRequest("changeuserinfo", params, listener, errorCallback,
                name, idCard, accountNo);
    }

    public static ApiRequest<List<Friend>> getMyFriends(Response.Listener<List<Friend>> listener,
                                                          ApiErrorCallback errorCallback) {


        // Sends no form fields to "myfriends"; the reply is typed as a list of Friend.
        return new GroupListRequest("myfriends", null, listener, errorCallback);
    }

    public static ApiRequest<Void> applyIncome(String amount, String name, String accountNo,
                                               String mobile,
                                               String note,
                                               Response.Listener<Void> listener,
                                               ApiErrorCallback errorCallback) {
        Map<String, String> params = new HashMap<>();
        params.put("amount", amount);
        params.put("realName", name);
        params.put("payuseno", accountNo);
        params.put("mobiletelephone", mobile);
        params.put("user_note", note);

        return new EmptyRequest("applyincome", params, listener, errorCallback);
    }

    public static ApiRequest<AreaInfoResponse> getAreaUsers(int page, int limit,
                                                            Response.Listener<AreaInfoResponse> listener,
                                                         ApiErrorCallback errorCallback) {
        // ApiClient.params builds the map from key, value argument pairs; page and limit are sent
        // as decimal strings, for example 2 and 20 become "2" and "20".
        Map<String, String> params = ApiClient.params(
                "page", String.valueOf(page),
                "limit", String.valueOf(limit));

        return new AreaInfoRequest("areauser", params, listener, errorCallback);
    }

    public static ApiRequest<Void> changeSex(int sexType,
                                             Response.Listener<Void> listener,
                                                            ApiErrorCallback errorCallback) {
        // sexType is sent as its decimal string, so 1 becomes "1".
        Map<String, String> params = ApiClient.params(
                "sex", String.valueOf(sexType));

        return new ChangeSexRequest("changesex", params, listener, errorCallback);
    }
}
