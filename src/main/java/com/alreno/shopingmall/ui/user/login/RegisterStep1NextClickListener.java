/*
 * Forwards a click on the Next button to the activity's onNextClick, ignoring the clicked view.
 */
package com.alreno.shopingmall.ui.user.login;

import android.view.View;

class RegisterStep1NextClickListener
    implements android.view.View.OnClickListener
{

    final RegisterStep1Activity_ activity;

    RegisterStep1NextClickListener(RegisterStep1Activity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onNextClick();
    }

}
