/*
 * Gift panel for one moment: it lists the cached gift levels as tiles, offers payment methods in a
 * bottom sheet, starts the chosen payment and posts the reward request once a success signal
 * arrives. lastGiftId ties the steps together. onPayChannel stores it before a payment starts, and
 * each success path sends it through sendGift: a type 5 WeChat response with errCode 0, an
 * EnabledState(true) event, or a successful Alipay result. Success events come over EventBus, so
 * only an attached panel hears them. The host context must be a BaseActivity, because toasts and
 * progress go through that cast.
 */
package com.alreno.shopingmall.ui.moments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.alipay.sdk.app.PayTask;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.ApiRequests;
import com.alreno.shopingmall.util.RequestManager;
import com.alreno.shopingmall.model.GiftLevel;
import com.alreno.shopingmall.model.PayResult;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.ui.WxRespEvent;
import com.alreno.shopingmall.viewstate.EnabledState;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lanmenex.devkit.view.VerticalSheetView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

@EViewGroup(R.layout.view_moment_gift)
public class MomentGiftView extends LinearLayout {
    @ViewById
    LinearLayout giftContainer;
    /**
     * Read by sendRewardGift; it stays 0 until setMomentId is called.
     */
    int momentId;



    /**
     * Holds the latest payment sheet; each showPayMethods call replaces it with a new dialog.
     */
    Dialog dialog;

    IWXAPI wxApi;

    /**
     * Gift index as a string, for example "3" after a gift03 pick reached onPayChannel; while it
     * is null, a success event sends a null id.
     */
    private String lastGiftId;


    public MomentGiftView(Context context) {
        super(context);
    }

    public int getMomentId() {
        return momentId;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach keeps the bus from holding a detached
        // view, so only a panel on screen reacts to payment events.
        de.greenrobot.event.EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }


    public void onEventMainThread(WxRespEvent event) {
        BaseResp resp = event.getResp();
        com.orhanobut.logger.Logger.d("WxRespEvent:" + "errCode" + resp.errCode);
        // Only responses of type 5 are handled; a nonzero errCode shows the response's error text
        // and sends nothing.
        if (resp.getType() == 5) {
            if (resp.errCode != 0) {
                com.orhanobut.logger.Logger.d("WxRespEvent: error 1 " + resp.errCode);
                ((BaseActivity) getContext()).showToast(resp.errStr);
            } else {
                //success
                sendGift(lastGiftId);
            }
        }
    }

    public void onEventMainThread(EnabledState event){
        // onAllinpayResult posts EnabledState(true) after a paid answer, and this sends the stored
        // gift; a false state is ignored.
        if (event.getEnabled()){
            sendGift(lastGiftId);
        }
    }

    public void setMomentId(int momentId) {
        this.momentId = momentId;
    }

    public MomentGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MomentGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MomentGiftView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @AfterViews
    void afterViews() {
        // Gift tiles come from the cache, so building the panel needs no network call; the WeChat
        // API handle is then created for this context.
        loadGifts();
        wxApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
    }


    private void loadGifts() {
        List<GiftLevel> gifts = ApiRequests.loadCachedGifts();
        // With no cached list, the container keeps whatever the layout already holds.
        if (gifts == null) return;
        giftContainer.removeAllViews();
        for (int i = 0; i < gifts.size(); i++) {
            GiftLevel gift = gifts.get(i);
            MomentGiftItemView giftView = MomentGiftItemView_.build(getContext());
            // Wrap-content width with weight 1 makes every tile take an equal share of the row's
            // leftover space.
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            giftView.setLayoutParams(params);
            giftView.setTag(gift.getLevel());
            giftView.bindGift(gift);
            giftView.setOnClickListener(new GiftItemClickListener(this));
            giftContainer.addView(giftView);
        }
    }

    @Click({R.id.gift01, R.id.gift02, R.id.gift03, R.id.gift04, R.id.gift05, R.id.gift06})
    void onGiftClick(View v) {
        // Ids gift01 to gift06 map to indexes 1 to 6; any other id keeps 0, and that 0 is still
        // passed on to showPayMethods.
        int index = 0;
        switch (v.getId()) {
            case R.id.gift01:
                index = 1;
                break;
            case R.id.gift02:
                index = 2;
                break;
            case R.id.gift03:
                index = 3;
                break;
            case R.id.gift04:
                index = 4;
                break;
            case R.id.gift05:
                index = 5;
                break;
            case R.id.gift06:
                index = 6;
                break;

        }
        showPayMethods(index);
    }

    void showPayMethods(final int giftIndex) {
        // The sheet's first list shows the payMethods strings and reports a pick together with
        // this gift index; the second list gets its own listener.
        View layout = inflate(getContext(), R.layout.v_pick_image, null);
        ((VerticalSheetView) layout.findViewById(R.id.vs1)).setItems(getContext().getResources().getStringArray(R.array.payMethods));
        ((VerticalSheetView) layout.findViewById(R.id.vs1)).setItemClickListener(new GiftPayChoiceListener(this, giftIndex));
        ((VerticalSheetView) layout.findViewById(R.id.vs2)).setItemClickListener(new GiftSheetDismissListener(this));
        dialog = new lib.devkit.core.dialog.SheetDialogBuilder(getContext())
                .setContentView(layout)
                .create();
        dialog.show();
    }

    private void onPayChannel(int payChannel, int giftIndex, String momentId) {
        // Stored before the switch, so a channel outside 1 to 3 still overwrites the previous gift
        // id while starting no payment.
        lastGiftId = String.valueOf(giftIndex);
        switch (payChannel) {
            case 1:
                sendAliGift(giftIndex, momentId);
                break;
            case 2:
                sendWeChatGift(giftIndex, momentId);
                break;
            case 3:
                sendBalanceGift(giftIndex, momentId);
                break;
        }
    }

    /**
     * The Allinpay answer (request code 1356) that a feed screen receives for a gift: a paid one is the
     * event that the open gift pop-up waits for.
     */
    static void onAllinpayResult(BaseActivity activity, Intent data) {
        String result = data.getStringExtra("result");
        try {
            if (result != null && "allinpay_pay_success".equals(new JSONObject(result).optString("allinpay_pay_res"))) {
                de.greenrobot.event.EventBus.getDefault().post(new EnabledState(true));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached for a missing result, JSON that fails to parse, or any other allinpay_pay_res
        // value.
        activity.showToast("支付失败!");
    }

    /**
     * The static bridges let listener classes in this package reach the private sendRewardGift and
     * onPayChannel.
     */
    static void sendGiftByPayType(MomentGiftView view, int giftIndex, int payType) {
        view.sendRewardGift(giftIndex, payType);
    }

    static void sendRewardGift(MomentGiftView view, int payType, int id, String rewardId) {
        view.onPayChannel(payType, id, rewardId);
    }

    private void sendGift(String giftId) {
        ((BaseActivity)getContext()).showToast("打赏成功！");
        // The success toast shows before the request is queued, and the request is tagged with
        // this view in RequestManager.
        RequestManager.addRequest(ApiRequests.createRewardComments(giftId, new MomentGiftCallback(this), null), this);
    }

    private void sendBalanceGift(int giftId, String momentId) {
        RequestManager.addRequest(ApiRequests.createPayRewardInfo(giftId, momentId, new MomentGiftTextCallback(this),
                new MomentGiftErrorHandler(this, getContext())), this);
    }



    /**
     * Shows a progress message, then queues a reward request for the current momentId; giftIndex
     * is passed only to the callback.
     */
    private void sendRewardGift(int giftId, final int giftIndex) {
        ((BaseActivity) getContext()).showProgress("正在打赏....");
        RequestManager.addRequest(ApiRequests.createRewardMap(momentId, giftId, new GiftRewardCallback(this, giftIndex),
                new GiftRewardErrorHandler(this, getContext())));
    }


    private void sendAliGift(int giftIndex, String momentId) {
        RequestManager.addRequest(ApiRequests.createPayReward(giftIndex, momentId,
                new GiftTokenCallback(this),
                new GiftAlipayErrorHandler(this, getContext())));
    }


    /**
     * Runs off the main thread, since payV2 blocks until the Alipay flow ends; the returned map is
     * wrapped in PayResult and handed to onPayResult, which the subclass moves back to the main
     * thread.
     */
    @Background
    void payWithAlipay(String orderInfo) {
        PayTask alipay = new PayTask((BaseActivity) getContext());
        Map<String, String> result = alipay.payV2(orderInfo, false);
        onPayResult(new PayResult(result));
    }



    final void payWithUnionPay(String orderInfo) {
        // Needs an Activity context, because the cast fails for any other kind; the payment
        // outcome does not come back through this method.
        com.allinpay.appayassistex.APPayAssistEx.startPay((Activity) getContext(), orderInfo, "00");
    }


    private void sendWeChatGift(int momentId, String giftName) {
        RequestManager.addRequest(ApiRequests.createWechatPay(momentId, giftName,
                new GiftPayReqCallback(this),
                new GiftWeChatPayErrorHandler(this, getContext())));
    }

    @UiThread
    void onPayResult(PayResult payResult) {
        com.orhanobut.logger.Logger.d("result:" + payResult.toString());
        // A failed result shows its message, and a successful one sends the gift stored in
        // lastGiftId.
        if (!payResult.isSuccess()) {
            ((BaseActivity) getContext()).showToast(payResult.getMessage());
        } else {
            sendGift(lastGiftId);
        }
    }

}
