/*
 * Receives the result of the JPush alias set at startup by MyApplication.initJPush; gotResult
 * ignores the code, alias and tags, so a failure passes silently.
 */
package com.alreno.shopingmall;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class InitAliasCallback implements TagAliasCallback {
    final MyApplication application;

    InitAliasCallback(MyApplication application) {
        this.application = application;
    }

    @Override
    public void gotResult(int responseCode, String alias, Set<String> tag) {
    }
}
