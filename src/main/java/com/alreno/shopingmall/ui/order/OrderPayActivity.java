/*
 * Shows an order's number, total price and goods, offers Alipay, WeChat Pay and Allinpay as radio
 * items, and sends a submit to the chosen channel. Each channel first asks the server through
 * PayApi and RequestManager for payment data. The results come back by different routes. Alipay
 * uses requestAlipay on a background thread and then onAlipayResult on the UI thread. WeChat uses
 * a WxRespEvent on the EventBus. Allinpay uses onActivityResult. Every success path ends in
 * onPayFinished, which posts EnabledState, opens the completion screen and finishes. The
 * submission field carries the order and the selected method between the views and the requests.
 */
package com.alreno.shopingmall.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.allinpay.appayassistex.APPayAssistEx;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.PayApi;
import com.alreno.shopingmall.viewstate.EnabledState;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.model.Order;
import com.alreno.shopingmall.model.PayResult;
import com.alreno.shopingmall.util.RequestManager;
import com.alreno.shopingmall.entity.OrderSubmission;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.ui.ProgressErrorCallback;
import com.alreno.shopingmall.ui.WxRespEvent;
import com.alreno.shopingmall.ui.order.item.OrderItemCallback;
import com.alreno.shopingmall.ui.view.OrderGoodsInfo;
import com.alreno.shopingmall.ui.view.OrderGoodsInfo_;
import com.alreno.shopingmall.ui.view.PayMethodItemView;
import com.alreno.shopingmall.ui.view.PayMethodItemView_;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.json.JSONException;
import org.json.JSONObject;

@EActivity(R.layout.activity_order_pay)
public class OrderPayActivity extends BaseActivity {
   /**
    * Holds the order and the chosen pay method for the requests. It is created in initViews, so it
    * is null until the views are bound.
    */
   OrderSubmission submission;
   @Extra
   Order order;
   IWXAPI wxApi;
   @ViewById
   TextView orderNumberView;
   @ViewById
   TextView priceView;
   @ViewById
   LinearLayout goodsContainer;
   @ViewById
   RadioGroup payMethodGroup;

   @AfterViews
   void initViews() {
      // This must come before setupPayMethods, which stores the default method in it. If the order
      // extra is missing, the pay methods still appear but the labels and goods stay empty.
      this.submission = new OrderSubmission();
      this.setupPayMethods();
      if (this.order == null) {
         return;
      }
      this.orderNumberView.setText(this.getString(R.string.label_order_number, new Object[]{this.order.getOrderNumber()}));
      this.priceView.setText(this.getString(R.string.label_order_price, new Object[]{StringUtils.formatNumber(this.order.getTotalPrice())}));
      this.submission.setOrder(this.order);
      this.showGoods(this.order.getGoods());
   }

   private void showGoods(List<Goods> goods) {
      // Clears old rows before adding new ones, so repeated calls don't duplicate goods. An empty
      // list leaves the container blank.
      this.goodsContainer.removeAllViews();

      for(int i = 0; i < goods.size(); ++i) {
         OrderGoodsInfo info = OrderGoodsInfo_.create(this);
         info.bind(goods.get(i));
         this.goodsContainer.addView(info);
      }

   }

   private void setupPayMethods() {
      this.payMethodGroup.removeAllViews();
      // The type codes 1, 2 and 3 set here are the values that submitPay switches on. Alipay
      // becomes the default by being stored as the submission's pay method.
      List<OrderItemCallback> payMethod = new ArrayList();
      OrderItemCallback alipay = new OrderItemCallback();
      alipay.setName("支付宝支付");
      alipay.setType(1);
      payMethod.add(alipay);
      this.submission.setPayMethod(alipay);
      OrderItemCallback wechat = new OrderItemCallback();
      wechat.setName("微信支付");
      wechat.setType(2);
      payMethod.add(wechat);
      OrderItemCallback allinpay = new OrderItemCallback();
      allinpay.setName("通联支付");
      allinpay.setType(3);
      payMethod.add(allinpay);

      for(int i = 0; i < payMethod.size(); ++i) {
         this.addPayMethodView(payMethod.get(i), i);
      }

   }

   private void addPayMethodView(OrderItemCallback model, int position) {
      PayMethodItemView view = PayMethodItemView_.build(this);
      view.bind(model);
      // The id is the list position (0, 1 or 2), which gives each item a distinct id inside the
      // RadioGroup.
      view.setId(position);
      view.setOnCheckedChangeListener(new PayChannelCheckedListener(this, model));
      // This is a reference comparison, so only the exact Alipay object stored in setupPayMethods
      // starts checked.
      view.setChecked(model == this.submission.getPayMethod());
      this.payMethodGroup.addView(view);
   }

   @Click
   void submitPay() {
      if (this.submission.getPayMethod() == null) {
         this.showToast("请选择支付方式");
      } else {
         Logger.d(this.submission.getPayMethod().getName());
         int payType = this.submission.getPayMethod().getType();
         // A type outside 1–3 matches no case, and the submit does nothing.
         switch(payType) {
         case 1:
            this.payWithAlipay();
            break;
         case 2:
            this.payWithWechat();
            break;
         case 3:
            this.payWithAllinpay();
         }

      }
   }

   @Background
   void requestAlipay(String payInfo) {
      PayTask alipay = new PayTask(this);
      // payV2 blocks until the Alipay flow returns, which is why this method runs on a background
      // thread and hands its result to the UI thread.
      Map<String, String> result = alipay.payV2(payInfo, false);
      this.onAlipayResult(new PayResult(result));
   }

   @UiThread
   void onAlipayResult(PayResult result) {
      Logger.d("result:" + result.toString());
      // On failure it shows the message and stays on the page so the user can retry. onPayFinished
      // is reached only on success, so it always receives true from here.
      if (!result.isSuccess()) {
         this.showToast(result.getMessage());
      } else {
         this.onPayFinished(result.isSuccess());
      }

   }

   private void onPayFinished(boolean success) {
      // This activity is subscribed too, so when success is true, the post also reaches
      // onEventMainThread(EnabledState), which finishes it.
      EventBus.getDefault().post(new EnabledState(success));
      OrderPayCompleteActivity_.intent(this).order(this.order).paySuccess(success).start();
      this.finish();
   }

   private void payWithWechat() {
      // oldest WeChat client version that supports payment
      if (this.wxApi.getWXAppSupportAPI() < 570425345) {
         this.showToast("不支持微信支付");
         return;
      }
      // The version check runs first; each failed check shows a toast and returns before any
      // progress dialog or request.
      if (!this.wxApi.isWXAppInstalled()) {
         this.showToast("未安装微信");
         return;
      }
      this.showProgress("正在提交支付");
      // Requests are tagged with this activity so that cancelAll in onDestroy can drop them.
      RequestManager.addRequest(PayApi.payOrderReq(this.submission, new WechatPayReqCallback(this), new ProgressErrorCallback(this)), this);
   }

   private void payWithAlipay() {
      this.showProgress("正在提交支付");
      RequestManager.addRequest(PayApi.payOrderInfo(this.submission, new OrderPayCompleteCallback(this), new ProgressErrorCallback(this)), this);
   }

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      EventBus.getDefault().register(this);
      // wxApi is created here, before any submit click can reach payWithWechat.
      this.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Unregistering and cancelling tagged requests stops events and responses from reaching a
      // destroyed activity.
      EventBus.getDefault().unregister(this);
      RequestManager.cancelAll(this);
   }

   public void onEventMainThread(EnabledState event) {
      // Any EnabledState with enabled set to true closes this page, including the one
      // onPayFinished posts.
      if (event.getEnabled()) {
         this.finish();
      }

   }

   public void onEventMainThread(WxRespEvent event) {
      BaseResp resp = event.getResp();
      Logger.d("WxRespEvent:errCode" + resp.errCode);
      // Only responses of type 5 are handled; others are logged and otherwise ignored.
      if (resp.getType() == 5) {
         if (resp.errCode != 0) {
            Logger.d("WxRespEvent: error 1 " + resp.errCode);
            // The progress started in payWithWechat is dismissed only on error; on success the
            // activity moves on and finishes instead.
            this.dismissProgress();
            this.showToast(resp.errStr);
         } else {
            this.onPayFinished(true);
         }
      }

   }

   private void payWithAllinpay() {
      this.showProgress("正在提交支付");
      RequestManager.addRequest(PayApi.payOrderParams(this.submission, new OrderPayInfoCallback(this), new ProgressErrorCallback(this)), this);
   }

   private void handleAllinpayResult(String result) {
      if (result == null) {
         this.showToast("支付失败!");
      } else {
         try {
            JSONObject json = new JSONObject(result);
            String payRes = json.optString("allinpay_pay_res");
            // A missing "allinpay_pay_res" key gives an empty string from optString, which counts
            // as failure. Malformed JSON only prints the stack trace and shows no toast.
            if (!TextUtils.isEmpty(payRes) && TextUtils.equals(payRes, "allinpay_pay_success")) {
               this.onPayFinished(true);
            } else {
               this.showToast("支付失败!");
            }
         } catch (JSONException ex) {
            ex.printStackTrace();
         }

      }
   }

   final void startAllinpay(String intentParam) {
      Logger.d("payData:" + intentParam);
      // Hands the parameter string to the Allinpay assistant; its outcome comes back through
      // onActivityResult.
      APPayAssistEx.startPay(this, intentParam, "00");
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      // request code of the Allinpay payment assistant
      if (requestCode == 1356) {
         // The "result" extra is passed on unchanged; if it is null, handleAllinpayResult shows
         // the failure toast.
         String result = data.getExtras().getString("result");
         this.handleAllinpayResult(result);
      }

      // super is called for every request code, including the Allinpay one handled above.
      super.onActivityResult(requestCode, resultCode, data);
   }
}
