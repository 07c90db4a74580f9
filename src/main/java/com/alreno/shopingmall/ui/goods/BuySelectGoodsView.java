/*
 * Layout-bound panel that shows one goods entry's thumbnail, name, price and stock, with a close
 * control that reports to a listener. The view fields are filled by the BuySelectGoodsView_
 * subclass after it inflates view_buy_select_goods. bind must therefore be called on an instance
 * built that way, and only after inflation.
 */
package com.alreno.shopingmall.ui.goods;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.bean.GoodsDetailInfo;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.ui.view.image.ImageLoader;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_buy_select_goods)
public class BuySelectGoodsView extends LinearLayout {
    @ViewById
    ImageView thumbnail;
    @ViewById
    TextView nameView;
    @ViewById
    TextView priceView;
    @ViewById
    TextView stockView;
    public interface BuySelectGoodsListener {
        void onClose();
    }
    private GoodsDetailInfo selection;
    private BuySelectGoodsListener listener;

    /**
     * Constructors only call through to LinearLayout; nothing is inflated here.
     */
    public BuySelectGoodsView(Context context) {
        super(context);
    }

    /**
     * Requires a non-null selection whose getGoods() is non-null. The thumbnail URL is taken from
     * goods.getSubtitle(), and the price text is label_order_price formatted with
     * formatOriginalPrice(). Stock goes through label_goods_stock.
     */
    public void bind(GoodsDetailInfo selection) {
        this.selection = selection;
        Goods goods = selection.getGoods();
        ImageLoader.display(getContext(), goods.getSubtitle(), thumbnail);
        nameView.setText(goods.getName());
        priceView.setText(getResources().getString(R.string.label_order_price,
                goods.formatOriginalPrice()));
        stockView.setText(getResources().getString(R.string.label_goods_stock, goods.getStock()));
    }


    /**
     * Passing null turns close clicks into no-ops, because onCloseClicked checks for it.
     */
    public void setOnBuySelectGoodsListener(BuySelectGoodsListener listener) {
        this.listener = listener;
    }

    public BuySelectGoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BuySelectGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BuySelectGoodsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Hooked to the close view by BuySelectGoodsView_.onViewChanged.
     */
    @Click
    void onCloseClicked(){
        if(listener != null ){
            listener.onClose();
        }
    }
}
