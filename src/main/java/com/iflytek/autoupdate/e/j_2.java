/*
 * Decides whether update details reach the caller's callback. The details are passed only when the
 * value read into newVersionUrl is non-empty, e() differs from k_2.NoNeed, and the record stored
 * for that URL is absent or its l() is not 2. In that case it passes title, url, md5 and a type of
 * "1" to the callback and returns true; in every other case it calls i_2.a and returns false.
 */
package com.iflytek.autoupdate.e;

import android.content.Context;
import android.text.TextUtils;

import com.iflytek.autoupdate.k_2;

/**
 * 检查当前版本是否需要更新.
 */
public class j_2
{
    /*
    * pass the update info of calling user's application to the callback.
    */
    public static boolean a(Context context, com.iflytek.autoupdate.j_2 updateInfo,
                                                      c_2 updateCallback)
    {
        // 得到版本对应的url
    	String title = updateInfo.d();
        String newVersionUrl = updateInfo.a();
        String md5 = updateInfo.b();


        if(!TextUtils.isEmpty(newVersionUrl) && updateInfo.e() != k_2.NoNeed)
        {
            com.iflytek.autoupdate.b.f_2 record = com.iflytek.autoupdate.b.e_2.a(context).a(newVersionUrl);
            if(record == null || record.l() != 2){
                // 通过回调给开发者更新信息
                updateCallback.a("title", title);
                updateCallback.a("url", newVersionUrl);
                updateCallback.a("md5", md5);
                updateCallback.a("type", "1");
                return true;
            }
        }
        i_2.a(com.iflytek.autoupdate.a.a_2.a, "update version url is null or noneed update");
        return false;
    }
}
