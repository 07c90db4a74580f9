/*
 * Click forwarder to ProfileActivity_.showAlipayDialog, which opens the prefilled Alipay account
 * dialog; the view is ignored.
 */
package com.alreno.shopingmall.ui.user;

import android.view.View;

class AlipayClickListener
        implements View.OnClickListener {

    final ProfileActivity_ activity;

    AlipayClickListener(ProfileActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showAlipayDialog();
    }

}
