package com.alreno.shopingmall.ui.moments;

import android.view.View;

class ActivityCallbackClickListener
    implements android.view.View.OnClickListener
{

    final MomentsActivity activity;
    final d.k.a.a.h.k_2.a_2 callback;

    ActivityCallbackClickListener(MomentsActivity momentsactivity, d.k.a.a.h.k_2.a_2 target)
    {
        activity = momentsactivity;
        callback = target;
    }

    @Override
    public void onClick(View view)
    {
        // Each click calls the callback with no arguments, so the callback cannot tell which view
        // was clicked.
        callback.a();
    }
}
