/*
 * Click listener that forwards the clicked view to onPhotoClick() of its popup, which logs and
 * then notifies the popup's ActionListener if one is set.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class PhotosClickListener
    implements android.view.View.OnClickListener
{

    final PopupAddMomentsView_ view;

    PhotosClickListener(PopupAddMomentsView_ popupaddmomentsview_)
    {
        view = popupaddmomentsview_;
    }

    @Override
    public void onClick(View view1)
    {
        view.onPhotoClick(view1);
    }
}
