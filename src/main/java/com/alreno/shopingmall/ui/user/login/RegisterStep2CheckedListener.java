/*
 * Forwards every checked-state change of a compound button to
 * RegisterStep2Activity_.onUserVerifyCheckedChange; the isChecked argument is dropped.
 */
package com.alreno.shopingmall.ui.user.login;

import android.widget.CompoundButton;

class RegisterStep2CheckedListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    final RegisterStep2Activity_ activity;

    RegisterStep2CheckedListener(RegisterStep2Activity_ activity) {
        this.activity = activity;
    }

    /**
     * Passes the button, whose checked state the activity reads.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onUserVerifyCheckedChange(buttonView);
    }

}
