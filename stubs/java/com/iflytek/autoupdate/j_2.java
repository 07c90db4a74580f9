// Stand-in for an internal class of iFlytek's auto-update SDK (com.iflytek.autoupdate, obfuscated, not
// served): the update information of the app, a download url, md5, title and update type. With no
// update server, nothing makes one that asks for an update.
package com.iflytek.autoupdate;

public class j_2 {

    private final String title;
    private final String url;
    private final String md5;
    private final k_2 type;

    public j_2(String title, String url, String md5, k_2 type) {
        this.title = title;
        this.url = url;
        this.md5 = md5;
        this.type = type;
    }

    /** The download url of the new version. */
    public String a() {
        return url;
    }

    /** The md5 of the new version's package. */
    public String b() {
        return md5;
    }

    /** The title of the update. */
    public String d() {
        return title;
    }

    /** The update type. */
    public k_2 e() {
        return type;
    }
}
