/*
 * Click listener that forwards the clicked view to onImageClick() of the MomentImageItemView_
 * stored at construction.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class ImageItemTapHandler
    implements android.view.View.OnClickListener
{

    final MomentImageItemView_ imageItemView;

    ImageItemTapHandler(MomentImageItemView_ momentimageitemview_)
    {
        imageItemView = momentimageitemview_;
    }

    @Override
    public void onClick(View view)
    {
        imageItemView.onImageClick(view);
    }
}
