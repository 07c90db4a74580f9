/*
 * Re-runs RegisterStep1Activity.checkInput after every edit; only afterTextChanged is overridden,
 * the other callbacks come from SimpleTextWatcher.
 */
package com.alreno.shopingmall.ui.user.login;

import android.text.Editable;

class RegisterStep1TextWatcher
    extends shared.kit.core.common.util.SimpleTextWatcher
{

    final RegisterStep1Activity activity;

    RegisterStep1TextWatcher(RegisterStep1Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.checkInput();
    }

}
