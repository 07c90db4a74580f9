/*
 * Shows one Goods and lets the user edit its quantity. bind fills the name, the getSortOrder value
 * as price and the getSubtitle image, then wires the quantity control so each change is written
 * into the bound Goods and passed to the optional listener. The listener can be set before or
 * after bind, since it is read only when a change happens.
 */
package com.alreno.shopingmall.ui.order;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.ui.view.PlusReduceView;
import com.alreno.shopingmall.ui.view.image.ImageLoader;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * One goods row of an order being confirmed: thumbnail, name, points price and a quantity that
 * can be changed; a change is written into the goods' pack size and reported.
 */
@EViewGroup(R.layout.view_confirm_order_goods_item)
public class ConfirmOrderGoodsItemView extends LinearLayout {

    public interface OnGoodsChangedListener {
        void onChanged(Goods goods);
    }

    @ViewById
    ImageView thumbView;

    @ViewById
    TextView nameView;

    @ViewById
    TextView priceView;

    @ViewById
    PlusReduceView plusReduceView;

    private OnGoodsChangedListener listener;

    public ConfirmOrderGoodsItemView(Context context) {
        super(context);
    }

    public void bind(final Goods goods) {
        nameView.setText(goods.getName());
        priceView.setText(goods.getSortOrder() + " 芮娜星");
        ImageLoader.display(getContext(), goods.getSubtitle(), thumbView);
        // The upper bound is the larger of stock and current pack size, so a pack size above stock
        // still fits: stock 3 with pack size 5 gives the range 1 to 5.
        plusReduceView.setRange(1, Math.max(goods.getStock(), goods.getPackSize()));
        plusReduceView.setNumber(goods.getPackSize());
        plusReduceView.setOnPlusReduceListener(new PlusReduceView.OnPlusReduceListener() {
            @Override
            public void onValueChanged(int number) {
                // This changes the Goods given to bind, so the caller's object already holds the
                // new quantity when onChanged runs.
                goods.setPackSize(number);
                if (listener != null) {
                    listener.onChanged(goods);
                }
            }
        });
    }

    public void setOnChangedListener(OnGoodsChangedListener listener) {
        this.listener = listener;
    }
}
