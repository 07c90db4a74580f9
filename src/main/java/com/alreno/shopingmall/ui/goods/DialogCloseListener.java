/*
 * Close callback for the buy-selection view that dismisses the dialog hosting it; when the dialog
 * is null the call does nothing.
 */
package com.alreno.shopingmall.ui.goods;

import android.app.Dialog;

class DialogCloseListener
        implements BuySelectGoodsView.BuySelectGoodsListener
{
    final Dialog dialog;
    final GoodsDetailActivity activity;

    DialogCloseListener(GoodsDetailActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClose()
    {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
}
