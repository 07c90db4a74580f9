package app.prefs;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PrefsRegistry {
    private static Map<String, SharedPrefs> instances = Collections.synchronizedMap(new HashMap<>());

    public synchronized static SharedPrefs getInstance(Context context) {
        return getInstance(context, null, false);
    }

    public synchronized static SharedPrefs getInstance(Context context, String spName) {
        return getInstance(context, spName, false);
    }

    public synchronized static SharedPrefs getInstance(Context context, boolean isAppendUid) {
        return getInstance(context, null, isAppendUid);
    }

    public synchronized static SharedPrefs getInstance(Context context, String sp, boolean appendUid) {
        if (TextUtils.isEmpty(sp)) {
            sp = SharedPrefs.DEFAULT_NAME;
        }
        String key = appendUid ? sp + "\u0000uid" : sp;
        if (instances.containsKey(key)) {
            SharedPrefs ins = instances.get(key);
            ins.setAppendUid(appendUid);
            return ins;
        } else {
            SharedPrefs pre = new SharedPrefs(context.getApplicationContext(), sp, appendUid);
            instances.put(key, pre);
            return pre;
        }
    }

}
