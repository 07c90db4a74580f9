/*
 * Lets the user edit the server URL. The field starts from the current API URL, and the preset
 * buttons copy their labels into it. Saving stores a non-empty value, logs out and restarts the
 * main screen.
 */
package com.alreno.shopingmall.ui.test;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alreno.shopingmall.MyApplication;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.config.ApiConfig;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.ui.MainActivity_;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_change_app_setting)
public class ChangeAppSettingActivity extends BaseActivity {

    @ViewById
    EditText apiUrlEdit;

    @org.androidannotations.annotations.AfterViews
    void init() {
        apiUrlEdit.setText(ApiConfig.getApiUrl());
    }

    /**
     * One handler serves the three preset buttons, and each copies its own visible text into the
     * field.
     */
    @Click({R.id.dev, R.id.qa, R.id.release})
    void copyTextFromView(TextView btn) {
        apiUrlEdit.setText(btn.getText());
    }

    @Click(R.id.saveBtn)
    void saveUrlAndRestart() {
        String url = getTrimmedText(apiUrlEdit);
        // A blank entry keeps the current host, but the logout and restart below still happen.
        if (!TextUtils.isEmpty(url)) {
            ApiConfig.setHost(url);
        }
        MyApplication.getInstance().logout();

        // Restart the main screen in a fresh task
        MainActivity_.builder(this).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).start();
    }
}
