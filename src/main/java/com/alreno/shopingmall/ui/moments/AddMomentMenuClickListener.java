/*
 * Handles taps in the add-moment popup: it closes the dialog, then starts publishing photos (type
 * 1) or videos (type 2) through the activity, or opens the article editor.
 */
package com.alreno.shopingmall.ui.moments;

import android.app.Dialog;
import android.view.View;

import com.alreno.shopingmall.R;

class AddMomentMenuClickListener implements PopupAddMomentsView.ActionListener {

  final MomentsActivity activity;
  final Dialog dialog;

  AddMomentMenuClickListener(MomentsActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // The dismiss runs before the id check, so the popup also closes on a tap whose id matches
    // none of the cases below.
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }

    int type = 1;
    switch (v.getId()) {
      case R.id.photos:
        type = 1;
        activity.startPublish(type);
        break;
      case R.id.videos:
        type = 2;
        activity.startPublish(type);
        break;
      case R.id.article:
        PublishArticleActivity_.createBuilder(activity).start();
        break;
    }
  }
}
