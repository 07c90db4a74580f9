package com.alreno.shopingmall.util;

import com.alreno.shopingmall.MyApplication;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley queue. Screens tag their requests with themselves and cancel them by that
 * tag when they go away.
 */
public class RequestManager {

    private static RequestQueue queue;

    private static synchronized RequestQueue getQueue() {
        if (queue == null) {
            queue = Volley.newRequestQueue(MyApplication.getInstance());
        }
        return queue;
    }

    public static <T> Request<T> addRequest(Request<T> request) {
        return getQueue().add(request);
    }

    public static <T> Request<T> addRequest(Request<T> request, Object tag) {
        request.setTag(tag);
        return addRequest(request);
    }

    public static void cancelAll(Object tag) {
        getQueue().cancelAll(tag);
    }
}
