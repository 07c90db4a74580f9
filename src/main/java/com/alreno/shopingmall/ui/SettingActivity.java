/*
 * Drives the settings screen: each row's action is a plain method, and the cache work crosses
 * threads. The cache size is measured on a background thread by walking the cache directory, then
 * shown on the UI thread. Clearing shows a progress dialog and deletes the directory's contents in
 * the background. Back on the UI thread it dismisses the dialog, shows a toast and measures again.
 * Logout sends a request tagged with this activity, which onDestroy cancels along with any other
 * pending ones.
 */
package com.alreno.shopingmall.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.alreno.shopingmall.MyApplication;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.UserApi;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.config.AppConstants;
import com.alreno.shopingmall.ui.common.WebViewActivity;
import com.alreno.shopingmall.util.RequestManager;
import com.iflytek.autoupdate.k_2;
import com.iflytek.autoupdate.e.c_2;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import java.io.File;

/**
 * Settings: about, help and feedback, update check, share, the cache (its size and clearing it),
 * logout and exit.
 */
@EActivity(R.layout.activity_setting)
public class SettingActivity extends BaseActivity {

    @ViewById
    TextView cacheSize;

    @ViewById
    View settingLogout;

    @AfterViews
    void setupViews() {
        // The logout row is visible only for a logged-in user; the size is measured on every view
        // setup.
        settingLogout.setVisibility(AddressStore.isLoggedIn() ? View.VISIBLE : View.GONE);
        computeCacheSize();
    }

    void openAbout() {
        AboutActivity_.getBuilder(this).start();
    }

    void openFeedback() {
        WebViewActivity.intentBuilder(this).url(AppConstants.FAQ_URL).start();
    }

    /**
     * Hands the installed version's update information to the bundled update checker; an update
     * it reports is opened by its url.
     */
    void checkUpdate() {
        com.iflytek.autoupdate.j_2 info = new com.iflytek.autoupdate.j_2(getString(R.string.app_name), null, null, k_2.NoNeed);
        // A false result gives the no-update toast; the callback acts only on the key "url",
        // opening its value with ACTION_VIEW.
        boolean found = com.iflytek.autoupdate.e.j_2.a(this, info, new c_2() {
            @Override
            public void a(String key, String value) {
                if ("url".equals(key)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(value)));
                }
            }
        });
        if (!found) {
            showToast(R.string.setting_no_update);
        }
    }

    void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The share text is formatted with the app name as its argument.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.setting_share_text, getString(R.string.app_name)));
        startActivity(Intent.createChooser(intent, getString(R.string.setting_share)));
    }

    void clearCache() {
        showProgress(R.string.setting_clearing_cache);
        deleteCacheFiles();
    }

    void logout() {
        showProgress(R.string.setting_logging_out);
        // Tagging the request with this activity lets onDestroy cancel it if the screen closes
        // first.
        RequestManager.addRequest(UserApi.logout(new LogoutCallback(this), new LogoutErrorCallback(this, this)), this);
    }

    void onLogoutComplete() {
        MyApplication.getInstance().logout();
        finish();
    }

    void exit() {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity.
        finishAffinity();
    }

    /**
     * Reads the size of the app's cache folder (images, requests, web pages).
     */
    @Background
    void computeCacheSize() {
        showCacheSize(Formatter.formatFileSize(this, sizeOf(getCacheDir())));
    }

    @Background
    void deleteCacheFiles() {
        // Only the cache directory's contents are deleted; the directory itself stays. A null
        // listing deletes nothing but still reports completion.
        File[] files = getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                delete(file);
            }
        }
        // Reached even if some deletes failed, since the results of File.delete are not checked.
        onCacheCleared();
    }

    @UiThread
    void showCacheSize(String size) {
        cacheSize.setText(size);
    }

    @UiThread
    void onCacheCleared() {
        dismissProgress();
        showToast(R.string.setting_cache_cleared);
        computeCacheSize();
    }

    @Override
    protected void onDestroy() {
        RequestManager.cancelAll(this);
        super.onDestroy();
    }

    private static long sizeOf(File file) {
        File[] files = file.listFiles();
        if (files == null) {
            // A null listing means a plain file or an unreadable directory, counted by its length;
            // an empty directory lists zero children and adds 0.
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            // Example: a folder holding files of 100 and 200 bytes and a subfolder with one
            // 50-byte file gives 100 + 200 + 50 = 350.
            size += sizeOf(child);
        }
        return size;
    }

    private static void delete(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                delete(child);
            }
        }
        // Children go first because File.delete fails on a directory that is not empty.
        file.delete();
    }
}
