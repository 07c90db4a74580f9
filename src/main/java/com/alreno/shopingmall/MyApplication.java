package com.alreno.shopingmall;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.model.User;
import com.alreno.shopingmall.ui.MainActivity_;
import com.alreno.shopingmall.ui.user.login.LoginActivity_;
import com.alreno.shopingmall.viewstate.CartState;
import com.alreno.shopingmall.viewstate.ProfileState;
import com.tencent.bugly.Bugly;
import com.umeng.socialize.PlatformConfig;

import d.h.a.f_2;
import d.i.a.F;
import d.l.a.g_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MyApplication extends MultiDexApplication {

    private static MyApplication instance;

    /**
     * 得到Application实例
     */
    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * 关闭隐藏 API 的警告提示
     */
    private void disableHiddenApiWarning() {
        try {
            Class<?> clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> constructor = clazz.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread", new Class[0]);
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(null, new Object[0]);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(invoke, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initBugly() {
        // 初始化 Bugly
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false);
    }

    private void initJPush() {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);                // 初始化 JPush
        JPushInterface.setAlias(this, String.valueOf(AddressStore.getUserId()), new InitAliasCallback(this));
    }

    /**
     * 初始化Logger
     */
    private void initLogger() {
        f_2.a("ShopingTAG")
                .a(d.h.a.e_2.NONE);
    }

    /**
     * 初始化ImageLoaer 控件
     */
    private void initImageLoader() {
        F.a(new F.a_2(this).a(Bitmap.Config.RGB_565).c(false).a());
    }

    /**
     * 初始化友盟统计
     */
    private void initAnalytics() {
        g_2.a(this, g_2.a_2.E_UM_NORMAL);
        g_2.e(false);
    }

    /**
     * 初始化友盟分享
     */
    private void initSocialPlatforms() {
        PlatformConfig.setSinaWeibo(getString(R.string.sina_api_id), getString(R.string.sina_api_key));
        PlatformConfig.setQQZone(getString(R.string.qq_api_id), getString(R.string.qq_api_key));
        PlatformConfig.setWeixin(getString(R.string.wechat_api_id), getString(R.string.wechat_api_key));
    }


    /**
     * 用户登出操作
     */
    public void logout() {
        AddressStore.setUserId(0);
        AddressStore.setToken(null);
        AddressStore.clearUser();
        e.a.a.e_2.c().c(new CartState());
        JPushInterface.setAlias(this, "", new LogoutAliasCallback(this));
    }

    public void restartToLogin() {
        logout();
        Intent[] intents = new Intent[]{
                MainActivity_.intent(instance).b(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).a(),
                LoginActivity_.intent(instance).a()
        };
        instance.startActivities(intents);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        disableHiddenApiWarning();

        initImageLoader();
        initLogger();
        initBugly();
        initAnalytics();
        initSocialPlatforms();
        initJPush();

        // For debug
        f_2.c("MyApplication init", new Object[0]);
    }

    /**
     * 用户登5录操作， 登陆成功后调用这个方法
     *
     * @param user 已登录用户的信息
     */
    public void login(User user) {
        AddressStore.setUserId(user.getUserId());
        AddressStore.setToken(user.getToken());
        AddressStore.saveUser(user);
        e.a.a.e_2.c().c(new ProfileState());
        JPushInterface.setAlias(this, String.valueOf(user.getUserId()), new LoginAliasCallback(this));
    }

}
