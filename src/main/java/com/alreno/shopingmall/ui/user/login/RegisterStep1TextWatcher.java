package com.alreno.shopingmall.ui.user.login;

import android.text.Editable;

class RegisterStep1TextWatcher
    extends d.k.a.a.h.o
{

    final RegisterStep1Activity activity;

    RegisterStep1TextWatcher(RegisterStep1Activity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Re-checks the input after every edit, deletions included.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        activity.checkInput();
    }

}
