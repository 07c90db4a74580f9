/*
 * Click listener that passes the clicked view on to onImageClick() of the MomentImageItemView_ it
 * was created with.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class ImageItemClickHandler
    implements android.view.View.OnClickListener
{

    final MomentImageItemView_ imageItemView;

    ImageItemClickHandler(MomentImageItemView_ momentimageitemview_)
    {
        imageItemView = momentimageitemview_;
    }

    @Override
    public void onClick(View view)
    {
        imageItemView.onImageClick(view);
    }
}
