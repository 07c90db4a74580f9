/*
 * Click listener bound to ConfirmIntegralOrderActivity_ that calls its onSubmitClicked for any
 * click, without looking at the clicked view.
 */
package com.alreno.shopingmall.ui.integral;

import android.view.View;

class SubmitClickListener
    implements android.view.View.OnClickListener
{

    final ConfirmIntegralOrderActivity_ activity;

    @Override
    public void onClick(View view)
    {
        activity.onSubmitClicked();
    }

    SubmitClickListener(ConfirmIntegralOrderActivity_ confirmintegralorderactivity_)
    {
        super();
        activity = confirmintegralorderactivity_;
    }
}
