// Stand-in for JPush's JPushInterface (cn.jpush.android.api; the served io.github.jpush:jiguang-sdk lacks it).
// Push is an outside service: nothing is registered with a push server. Setting an alias is answered
// as done through the callback; the broadcast action and extra names are those the app's receiver reads.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;

public class JPushInterface {

    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /** Answers 0 (success) with the alias now set; an empty alias clears it. */
    public static void setAlias(Context context, String newAlias, TagAliasCallback callback) {
        if (callback != null) {
            callback.gotResult(0, newAlias, Collections.<String>emptySet());
        }
    }
}
