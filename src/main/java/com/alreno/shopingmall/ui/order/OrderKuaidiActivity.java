/*
 * Shows shipping tracking for an order passed as an extra. The header, with order number, goods
 * rows and a count-and-total line, is drawn from the extra at once. A shipping-info request then
 * fills the tracking number, status, last date and a vertical list of tracking entries. init does
 * both steps once, when views are bound, and nothing reloads them on resume.
 */
package com.alreno.shopingmall.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.android.volley.Response;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.OrderApi;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.util.RequestManager;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.model.Order;
import com.alreno.shopingmall.model.Section;
import com.alreno.shopingmall.model.SectionItem;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.ui.view.OrderGoodsInfo;
import com.alreno.shopingmall.ui.view.OrderGoodsInfo_;

import java.util.List;

import org.androidannotations.annotations.ViewById;

/**
 * 查看物流页
 */
@org.androidannotations.annotations.EActivity(R.layout.activity_order_kuaidi)
public class OrderKuaidiActivity extends BaseActivity {

    /**
     * Read from the "order" extra. When it is absent, init returns early and nothing is
     * loaded.
     */
    @org.androidannotations.annotations.Extra
    Order order;

    @ViewById
    TextView kuaidiNumberText;

    @ViewById
    TextView kuaidiStatusText;

    @ViewById
    TextView lastDateText;

    @ViewById
    TextView orderNumberText;

    @ViewById(R.id.goodsContainer)
    LinearLayout goodsContainer;

    @ViewById
    TextView orderCountPriceText;

    @ViewById
    LinearLayout kuaidiContainer;

    @org.androidannotations.annotations.AfterViews
    void init() {
        if (order == null) {
            return;
        }
        // Example: if formatNumber gives "99.5" and the order has 2 goods, the label is formatted
        // with 2 and "99.5". Its "￥99.5" part is enlarged and coloured, provided the resource text
        // contains it.
        String price = app.util.StringUtils.formatNumber(order.getTotalPrice());
        int count = order.getGoodsCount();
        String msg = getResources().getString(R.string.label_order_count_price, count, price);
        new lib.devkit.core.common.text.TextSpanBuilder(msg).relativeSize("￥" + price, 1.3f)
                .foregroundColor("￥"+price, getResources().getColor(R.color.text_color_lv1))
                .into(orderCountPriceText);
        showOrderHeader(order);
        loadLogistics();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RequestManager.cancelAll(this);
    }

    private void showOrderHeader(Order order) {
        orderNumberText.setText(getString(R.string.label_order_number, order.getOrderNumber()));
        showGoods(order.getGoods());
    }

    private void showGoods(List<Goods> list) {
        // Clearing first keeps a rerun from stacking rows. The list must not be null.
        goodsContainer.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            OrderGoodsInfo view = OrderGoodsInfo_.create(this);
            view.bind(list.get(i));
            goodsContainer.addView(view);
        }
    }

    private void loadLogistics() {
        // The progress dialog is dismissed in showLogistics on success. Failures go to the default
        // ApiErrorCallback.
        showProgress(R.string.loading);
        RequestManager.addRequest(OrderApi.shippingInfo(order.getId(), new Response.Listener<Section>() {
            @Override
            public void onResponse(Section result) {
                showLogistics(result);
            }
        }, new ApiErrorCallback(this)), this);
    }

    private void showLogistics(Section data) {
        // The title goes through the label_kuaidi_number format, and lastDateText takes the
        // section's icon string.
        dismissProgress();
        kuaidiNumberText.setText(getString(R.string.label_kuaidi_number, data.getTitle()));
        kuaidiStatusText.setText(data.getSubtitle());
        lastDateText.setText(data.getIcon());
        kuaidiContainer.removeAllViews();
        for (int i = 0; i < data.getItems().size(); i++) {
            // Each entry is cast to SectionItem. Its value becomes the title and its name the
            // time.
            SectionItem item = (SectionItem) data.getItems().get(i);
            View view = getLayoutInflater().inflate(R.layout.view_kuaidi_info_item, kuaidiContainer, false);
            TextView title = (TextView) view.findViewById(R.id.title);
            TextView time = (TextView) view.findViewById(R.id.time);
            ImageView iv = (ImageView) view.findViewById(R.id.image1);
            View topLine = view.findViewById(R.id.topLine);
            view.findViewById(R.id.bottomLine);
            Space space = (Space) view.findViewById(R.id.topSpace);
            // Index 0 is drawn as the current step: no top line, the first icon, accent colours
            // and the margin_8 top space. Every later entry gets a top line, the second icon, the
            // lighter text colour and the activity vertical margin.
            topLine.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            iv.setImageResource(i == 0 ? R.drawable.ic_kuaidi_item_1 : R.drawable.ic_kuaidi_item_2);
            time.setTextColor(getResources().getColor(i == 0 ? R.color.colorAccent : R.color.text_color_lv4));
            title.setTextColor(getResources().getColor(i == 0 ? R.color.colorAccent : R.color.text_color_lv4));
            space.setMinimumHeight(getResources().getDimensionPixelOffset(i == 0 ? R.dimen.margin_8 : R.dimen.activity_vertical_margin));
            title.setText(item.getValue());
            time.setText(item.getName());
            kuaidiContainer.addView(view);
        }
    }
}
