/*
 * Refund form for one order, bound to its layout by AndroidAnnotations. init sets the reason to
 * the first fixed reason and the price to the order's price. Tapping the reason view opens a
 * drop-down PopupWindow with one row per fixed reason, each wired to a RefundReasonClickListener
 * that receives this activity. The order arrives as an intent extra and must be set before init
 * runs.
 */
package com.alreno.shopingmall.ui.order;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Order;
import com.alreno.shopingmall.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.ViewById;

@org.androidannotations.annotations.EActivity(R.layout.activity_order_apply_refund)
public class OrderAppleRefundActivity extends BaseActivity {


    @org.androidannotations.annotations.Extra
    Order order;

    @ViewById
    TextView refundReasonView, refundPriceView;

    @ViewById
    EditText refundDescView;

    PopupWindow reasonPopup;


    final void setRefundReason(String reason){
        refundReasonView.setText(reason);
    }

    /**
     * Builds a new popup content view on each call. Any children already in the container are
     * removed first, then one row is added per reason in list order, with the reason string as
     * both the row's text and its tag.
     */
    private View buildReasonListView(){
        View view = getLayoutInflater().inflate(R.layout.view_order_refund_reason,null);
        view.setBackgroundResource(R.drawable.bg_dialog);
        LinearLayout container = (LinearLayout) view.findViewById(R.id.container);
        container.removeAllViews();
        for(int i=0;i<getRefundReasons().size();i++){
            final String reason = getRefundReasons().get(i);
            View v = getLayoutInflater().inflate(R.layout.list_view_single_line,container,false);
            TextView textView = (TextView) v.findViewById(R.id.text);
            textView.setBackgroundResource(R.drawable.select_bg);
            textView.setOnClickListener(new RefundReasonClickListener(this));
            textView.setText(reason);
            textView.setTag(reason);
            container.addView(v);
        }
        return view;
    }

    /**
     * Returns a new list on each call holding three fixed reasons; index 0 is the default chosen
     * in init.
     */
    private List<String> getRefundReasons(){
        List<String> reasons = new ArrayList<String>();
        reasons.add("质量问题");
        reasons.add("拍错");
        reasons.add("不满意");
        return reasons;
    }

    @org.androidannotations.annotations.AfterViews
    void init(){
        setRefundReason(getRefundReasons().get(0));
        refundPriceView.setText(String.valueOf(order.getPrice()));
    }

    @org.androidannotations.annotations.Click
    void submitRefund(){
        refundReasonView.getText();
        refundPriceView.getText();
        getTrimmedText(refundDescView);
    }

    @org.androidannotations.annotations.Click
    void showReasonPopup(){
        int width = refundReasonView.getMeasuredWidth();

        com.orhanobut.logger.Logger.d("measuredWidth:"+width);

        // The popup takes the reason view's measured width, so it lines up under that view.
        reasonPopup = new PopupWindow(buildReasonListView(),
                width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable plus focusable and outside-touchable lets a touch outside the
        // popup, or the back key, close it.
        reasonPopup.setBackgroundDrawable(new ColorDrawable(0));
        reasonPopup.setFocusable(true);
        reasonPopup.setOutsideTouchable(true);
        reasonPopup.update();
        reasonPopup.showAsDropDown(refundReasonView);
    }

}
