/*
 * Click listener that hands each clicked view to onImageClick() on the MomentImageItemView_ given
 * to its constructor.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class ImageItemPressHandler
    implements android.view.View.OnClickListener
{

    final MomentImageItemView_ imageItemView;

    ImageItemPressHandler(MomentImageItemView_ momentimageitemview_)
    {
        imageItemView = momentimageitemview_;
    }

    @Override
    public void onClick(View view)
    {
        imageItemView.onImageClick(view);
    }
}
