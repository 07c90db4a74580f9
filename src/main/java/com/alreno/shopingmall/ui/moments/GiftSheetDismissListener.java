/*
 * Closes the gift view's dialog whenever any sheet item is tapped, ignoring both the item index
 * and its text.
 */
package com.alreno.shopingmall.ui.moments;

import com.lanmenex.devkit.view.VerticalSheetView;

class GiftSheetDismissListener implements VerticalSheetView.OnItemClickListener {
    final MomentGiftView giftView;

    GiftSheetDismissListener(MomentGiftView giftView_) {
        this.giftView = giftView_;
    }

    @Override
    public void onItemClick(int i, String s) {
        this.giftView.dialog.dismiss();
    }
}
