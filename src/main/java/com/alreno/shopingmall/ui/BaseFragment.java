/*
 * Gives fragments a single loading dialog that showLoading opens and dismissLoading closes.
 */
package com.alreno.shopingmall.ui;

import android.app.ProgressDialog;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

/**
 * The base of the app's support-library fragments.
 */
public class BaseFragment extends Fragment {

    private ProgressDialog loadingDialog;

    public void showLoading(@StringRes int msgId) {
        // The dialog has no title, is indeterminate and is cancelable; a second call before
        // dismissLoading replaces the stored reference with the new dialog.
        loadingDialog = ProgressDialog.show(getActivity(), null, getString(msgId), true, true);
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Clearing the field after any dismiss means a later dismissLoading with no dialog does
        // nothing.
        loadingDialog = null;
    }
}
