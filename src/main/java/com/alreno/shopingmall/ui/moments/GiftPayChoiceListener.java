/*
 * Maps the tapped row of a vertical sheet to a pay type and sends the gift at giftIndex with it.
 * Row 0 sends type 1, row 1 sends type 2 only after the WeChat checks pass, and row 2 sends type
 * 3. Each handled row dismisses the gift view's dialog first; any other index does nothing.
 */
package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.ui.BaseActivity;
import com.lanmenex.devkit.view.VerticalSheetView;

class GiftPayChoiceListener implements VerticalSheetView.OnItemClickListener {

    final MomentGiftView giftView;
    final int giftIndex;

    GiftPayChoiceListener(MomentGiftView item, int i) {
        giftView = item;
        giftIndex = i;
    }

    @Override
    public void onItemClick(int i, String s) {
        if (i == 0) {
            giftView.dialog.dismiss();
            MomentGiftView.sendGiftByPayType(giftView, giftIndex, 1);
        } else if (i == 1) {
            giftView.dialog.dismiss();
            // Minimum WeChat API level that supports payment
            boolean isWXPaySupported = giftView.wxApi.getWXAppSupportAPI() >= 570425345;
            // When a check fails the dialog is already closed and only a toast is shown, so no
            // gift is sent.
            if (!isWXPaySupported) {
                BaseActivity baseActivity = ((BaseActivity) giftView.getContext());
                baseActivity.showToast("不支持微信支付");
                return;
            }

            // Runs after the API level check, so an unsupported level reports first even when the
            // app is also missing.
            boolean isWXAppInstalled = giftView.wxApi.isWXAppInstalled();
            if (!isWXAppInstalled) {
                BaseActivity baseActivity = ((BaseActivity) giftView.getContext());
                baseActivity.showToast("未安装微信");
                return;
            }

            MomentGiftView.sendGiftByPayType(giftView, giftIndex, 2);
        } else if (i == 2) {
            giftView.dialog.dismiss();
            MomentGiftView.sendGiftByPayType(giftView, giftIndex, 3);
        }
    }
}
