/*
 * Contact screen where each bound button either dials one of several support numbers or opens a
 * web chat page. Every dial goes through dial, which uses ACTION_DIAL to fill in the system
 * dialer, so no call permission is needed and the user still presses call.
 */
package com.alreno.shopingmall.ui;

import android.content.Intent;
import android.net.Uri;

import com.alreno.shopingmall.R;

@org.androidannotations.annotations.EActivity(R.layout.activity_constom_service)
public class CustomerServiceActivity extends BaseActivity {
    // Opens the online customer service chat page
    @org.androidannotations.annotations.Click
    void baidu() {
        Uri uri = Uri.parse("http://p.qiao.baidu.com//im/index?siteid=YOUR_SITE_ID&ucid=YOUR_UCID");
        // Any app that handles ACTION_VIEW for this http URI opens it.
        startActivity(new Intent(Intent.ACTION_VIEW,uri));
    }

    @org.androidannotations.annotations.Click(R.id.call1)
    void callHotline1() {
        dial("13800000001");
    }

    @org.androidannotations.annotations.Click(R.id.call2)
    void callHotline2(){
        dial("13800000002");
    }

    @org.androidannotations.annotations.Click(R.id.call3)
    void callHotline3(){
        dial("13800000003");
    }

    @org.androidannotations.annotations.Click(R.id.call4)
    void callHotline4(){
        dial("13800000004");
    }

    @org.androidannotations.annotations.Click(R.id.seeKuaidiTel)
    void callExpressTel(){
        // These two numbers come from string resources rather than literals.
        dial(getString(R.string.customer_service_kuaidi_tel));
    }

    @org.androidannotations.annotations.Click(R.id.seeOrderTel)
    void callOrderTel(){
        dial(getString(R.string.customer_service_see_order_tel));
    }

    @org.androidannotations.annotations.Click(R.id.zongjianTel)
    void callBackupTel() {
        dial("13800000005");
    }

    /**
     * Shared by all dial buttons; the number is appended unchanged after tel:.
     */
    private void dial(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }


}
