package com.alreno.shopingmall.ui.integral;

import android.view.View;

class SecondaryClickListener
    implements android.view.View.OnClickListener
{

    final ConfirmIntegralOrderActivity_ activity;

    @Override
    public void onClick(View view)
    {
        // Any click calls onSubmitClicked. Which view was clicked is not checked.
        activity.onSubmitClicked();
    }

    SecondaryClickListener(ConfirmIntegralOrderActivity_ confirmintegralorderactivity_)
    {
        super();
        activity = confirmintegralorderactivity_;
    }
}
