package com.alreno.shopingmall.api.request;

import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.config.ApiConfig;
import com.alreno.shopingmall.model.AccountInfo;
import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What every server call shares: the login carried as common params, the map builder and the
 * list parsing that the api classes use.
 */
public class ApiClient {

    public interface JsonParser<T> {
        T parse(JSONObject json) throws Exception;
    }

    /**
     * The login travels with every request: the token handed out at login and the user's id.
     */
    public static Map<String, String> getCommonParams() {
        Map<String, String> params = new HashMap<>();
        String token = AddressStore.getToken();
        if (token != null) {
            params.put("token", token);
            params.put("uid", String.valueOf(AddressStore.getUserId()));
        }
        return params;
    }

    public static Map<String, String> getCommonHeaders() {
        return new HashMap<>();
    }

    /**
     * Builds a mutable map from alternating keys and values; a key whose value is null is left out,
     * as Volley sends no null field.
     */
    public static Map<String, String> params(String... keysAndValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                params.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        return params;
    }

    public static <T> List<T> parseList(JSONArray array, JsonParser<T> parser) throws Exception {
        List<T> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(parser.parse(array.getJSONObject(i)));
        }
        return list;
    }

    /**
     * Uploads a picture (type 0: the avatar) as a multipart POST to the upload op; the reply gives
     * its URL and path.
     */
    public static Request<AccountInfo> uploadImage(String path, int type, Response.Listener<AccountInfo> listener,
                                                   ApiErrorCallback errorCallback) {
        FileInfoRequest request = new FileInfoRequest(ApiConfig.buildApiUrl("upload") + "&type=" + type,
                listener, errorCallback);
        request.addFile("file", new File(path));
        return request;
    }
}
