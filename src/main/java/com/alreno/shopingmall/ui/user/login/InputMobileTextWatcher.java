/*
 * Re-evaluates, through initViews, whether the login button is enabled each time the mobile
 * field's text changes.
 */
package com.alreno.shopingmall.ui.user.login;

import android.text.Editable;

class InputMobileTextWatcher extends shared.kit.core.common.util.SimpleTextWatcher {

    final LoginActivity_ activity;

    InputMobileTextWatcher(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.initViews();
    }
}
