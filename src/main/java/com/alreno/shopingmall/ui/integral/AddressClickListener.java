package com.alreno.shopingmall.ui.integral;

import android.view.View;

class AddressClickListener
    implements android.view.View.OnClickListener
{

    final ConfirmIntegralOrderActivity_ activity;

    @Override
    public void onClick(View view)
    {
        // Any click calls chooseAddress on the generated activity. The clicked view is ignored.
        activity.chooseAddress();
    }

    AddressClickListener(ConfirmIntegralOrderActivity_ confirmintegralorderactivity_)
    {
        super();
        activity = confirmintegralorderactivity_;
    }
}
