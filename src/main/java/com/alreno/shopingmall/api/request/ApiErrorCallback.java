package com.alreno.shopingmall.api.request;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alreno.shopingmall.MyApplication;
import com.alreno.shopingmall.R;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Turns a failed request into onError(code, message): the server's code and message for a reply
 * with a non-zero code, -1 and a network message otherwise. The message is shown to the user; a
 * reply saying the login has expired sends the user to log in again.
 */
public class ApiErrorCallback implements Response.ErrorListener {

    public static final int CODE_LOGIN_EXPIRED = 401;

    protected final Context context;

    public ApiErrorCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        int code = -1;
        String msg = null;
        if (error.networkResponse != null && error.networkResponse.data != null) {
            try {
                JSONObject json = new JSONObject(new String(error.networkResponse.data, "UTF-8"));
                code = json.optInt("code", -1);
                msg = json.optString("msg", json.optString("message", null));
            } catch (Exception ignored) {
                // not a server reply: reported as a network error
            }
        }
        if (TextUtils.isEmpty(msg)) {
            msg = context.getString(R.string.network_error);
        }
        if (code == CODE_LOGIN_EXPIRED) {
            MyApplication.getInstance().restartToLogin();
        }
        onError(code, msg);
    }

    public void onError(int code, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
