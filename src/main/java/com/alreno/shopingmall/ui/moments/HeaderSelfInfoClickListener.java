/*
 * Click listener that calls onSelfInfoClick() on the header view it holds; MomentsHeaderView_
 * attaches it to the selfInfo child.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class HeaderSelfInfoClickListener
    implements android.view.View.OnClickListener
{

    final MomentsHeaderView_ header;

    HeaderSelfInfoClickListener(MomentsHeaderView_ momentsheaderview_)
    {
        header = momentsheaderview_;
    }

    @Override
    public void onClick(View view)
    {
        header.onSelfInfoClick();
    }
}
