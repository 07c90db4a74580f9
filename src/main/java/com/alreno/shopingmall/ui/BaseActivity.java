/*
 * Shared base for the app's screens. It configures the support action bar and an optional toolbar,
 * turns the home item into back navigation and reports pause and resume to the analytics agent. It
 * also wraps toasts, alerts, confirm dialogs and a single progress dialog. That dialog is the only
 * state: showProgressDialog replaces it, while dismissProgress and onDestroy clear it.
 */
package com.alreno.shopingmall.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.common.DialogUtils;

public class BaseActivity extends AppCompatActivity {


    /**
     * At most one dialog is referenced here, because showProgressDialog dismisses the old one
     * before storing a new one.
     */
    private ProgressDialog progressDialog;

    public void showProgressDialog(@android.support.annotation.StringRes int msgId,
                                   DialogInterface.OnCancelListener cancelListener) {
        showProgressDialog(getString(msgId), cancelListener);
    }

    /**
     * Call this after setContentView. Once the toolbar is the support action bar, setupActionBar
     * runs again, since the call in onCreate returns early when no action bar exists yet.
     */
    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        setupActionBar();
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorActionBarTitle));
    }

    public void showAlert(String errorMsg) {
        DialogUtils.showAlert(this, errorMsg);
    }

    public void showProgress(String msg) {
        showProgressDialog(msg, null);
    }

    public void showToast(@android.support.annotation.StringRes int msgId) {
        String str = getString(msgId);
        showToast(str);
    }

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so no dialog outlives the activity's window.
        dismissProgress();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        com.orhanobut.logger.Logger.d("item:" + item.getItemId());
        if (item.getItemId() == android.R.id.home) {
            // The home/up item goes back, yet the superclass result is still returned rather than
            // true.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onResume(this);
    }

    public void showProgressDialog(String msg, DialogInterface.OnCancelListener cancelListener) {
        if (isFinishing()) {//Activity已经结束了
            return;
        }
        dismissProgress();
        // Shown indeterminate and cancelable; a back press cancels it and calls cancelListener,
        // which may be null.
        progressDialog = ProgressDialog.show(this, null, msg, true, true, cancelListener);
    }

    public void showAlert(@android.support.annotation.StringRes int msgId) {
        DialogUtils.showAlert(this, msgId);
    }

    public void showProgress(@android.support.annotation.StringRes int textRes) {
        showProgressDialog(getString(textRes), null);
    }

    public void showToast(String msg) {
        // TextUtils.isEmpty covers both null and the empty string, so neither shows a toast.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (isFinishing()) {//Activity已经结束了
            return;
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void dismissProgress() {
        // The reference is cleared only when the dialog was showing; a dialog that exists but is
        // hidden stays referenced.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void showConfirmDialog(String title, String msg, View.OnClickListener okOnClickListener) {

        // Cancel gets a null listener; only the OK button is given okOnClickListener.
        DialogUtils.showDialog(this,
                title, msg, android.R.string.cancel, null, android.R.string.ok, okOnClickListener);
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();

        com.orhanobut.logger.Logger.d("actionbar :" + actionBar);
        com.orhanobut.logger.Logger.d("getSupportActionBar :" + getSupportActionBar());
        // Null when the theme has no action bar and no toolbar has been set yet, as can happen
        // during onCreate.
        if (actionBar == null) {
            return;
        }
        com.orhanobut.logger.Logger.d("action -->" + actionBar);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setElevation(2f);
    }

    public String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }
}
