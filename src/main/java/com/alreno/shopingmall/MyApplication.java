/*
 * Application subclass that stores itself as a static singleton in onCreate, then sets up image
 * loading, logging, crash reporting, analytics, sharing keys and push. login and logout write or
 * clear the user id, token and user in AddressStore, post an EventBus state object, and move the
 * JPush alias to the user id or to an empty string. restartToLogin runs logout and then rebuilds
 * the activity stack.
 */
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

import com.orhanobut.logger.Logger;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MyApplication extends MultiDexApplication {

    /**
     * Null until onCreate runs, and getInstance returns this field, so callers such as
     * HomeRequests.getHomeTabs must not run earlier.
     */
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
        // Sets mHiddenApiWarningShown on the current ActivityThread object through reflection.
        // Each block catches and prints its own exception, so on a platform that lacks these
        // members startup only logs a stack trace and carries on.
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
        // Level NONE suppresses all Logger output, including the Logger.d call in onCreate.
        Logger.init("ShopingTAG")
                .logLevel(com.orhanobut.logger.LogLevel.NONE);
    }

    /**
     * 初始化ImageLoaer 控件
     */
    private void initImageLoader() {
        // RGB_565 uses two bytes per pixel instead of four, halving bitmap memory at the cost of
        // transparency; setSingletonInstance must run before Picasso's default instance is first
        // created.
        Picasso.setSingletonInstance(new Picasso.Builder(this).defaultBitmapConfig(Bitmap.Config.RGB_565).loggingEnabled(false).build());
    }

    /**
     * 初始化友盟统计
     */
    private void initAnalytics() {
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.openActivityDurationTrack(false);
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
        // Session data is cleared before CartState is posted, so subscribers reacting to it see
        // the logged-out state.
        AddressStore.setUserId(0);
        AddressStore.setToken(null);
        AddressStore.clearUser();
        de.greenrobot.event.EventBus.getDefault().post(new CartState());
        JPushInterface.setAlias(this, "", new LogoutAliasCallback(this));
    }

    public void restartToLogin() {
        logout();
        // startActivities puts the last intent on top, so the login screen shows first and back
        // leads to a main screen that CLEAR_TOP has cleared of any screens above it. NEW_TASK is
        // needed because this starts from the application context.
        Intent[] intents = new Intent[]{
                MainActivity_.intent(instance).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).get(),
                LoginActivity_.builder(instance).get()
        };
        instance.startActivities(intents);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the init steps so that they can already use getInstance.
        instance = this;

        disableHiddenApiWarning();

        initImageLoader();
        initLogger();
        initBugly();
        initAnalytics();
        initSocialPlatforms();
        initJPush();

        // For debug
        Logger.d("MyApplication init");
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
        de.greenrobot.event.EventBus.getDefault().post(new ProfileState());
        JPushInterface.setAlias(this, String.valueOf(user.getUserId()), new LoginAliasCallback(this));
    }

}
