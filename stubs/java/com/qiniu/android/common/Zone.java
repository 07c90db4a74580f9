// Stand-in for Qiniu's Zone (com.qiniu.android.common). The upload region of Qiniu's cloud; the stand-in
// UploadManager sends every upload to the app's own server instead.
package com.qiniu.android.common;

public class Zone {

    public static final Zone httpAutoZone = new Zone();
}
