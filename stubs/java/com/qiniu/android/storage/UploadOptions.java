// Stand-in for Qiniu's UploadOptions (com.qiniu.android.storage): no option is used.
package com.qiniu.android.storage;

public final class UploadOptions {
}
