/*
 * Supplies intent builders that launch this web activity from a context, a framework fragment or a
 * support fragment. Callers set the URL on the returned builder and then call start().
 */
package com.alreno.shopingmall.ui.common;

import android.app.Fragment;
import android.content.Context;

public class WebViewActivity extends BaseWebViewActivity {

    public static IntentBuilder intentBuilder(Context context){
        return new IntentBuilder(context, WebViewActivity.class);
    }

    public static IntentBuilder intentBuilder(Fragment fragment){
        return new IntentBuilder(fragment, WebViewActivity.class);
    }

    public static IntentBuilder intentBuilder(android.support.v4.app.Fragment fragment){
        return new IntentBuilder(fragment, WebViewActivity.class);
    }
}
