// Stand-in for Qiniu's Configuration (com.qiniu.android.storage): built with a zone, which the stand-in
// UploadManager does not need.
package com.qiniu.android.storage;

import com.qiniu.android.common.Zone;

public final class Configuration {

    public static class Builder {

        public Builder zone(Zone zone) {
            return this;
        }

        public Configuration build() {
            return new Configuration();
        }
    }
}
