// Stand-in for Qiniu's ResponseInfo (com.qiniu.android.http): how an upload went; 200 when it was stored.
package com.qiniu.android.http;

public final class ResponseInfo {

    public final int statusCode;

    public ResponseInfo(int statusCode) {
        this.statusCode = statusCode;
    }
}
