// Stand-in for Qiniu's UpCompletionHandler (com.qiniu.android.storage): told when an upload has ended.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
