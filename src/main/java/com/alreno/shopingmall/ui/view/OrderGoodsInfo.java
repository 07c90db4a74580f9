/*
 * Fills a one-goods order row with a thumbnail, price, name and count taken from a Goods object.
 * The four TextView and ImageView fields come from view binding after view_order_goods_info is
 * inflated. bind must therefore run after that, and it overwrites every field on each call, so a
 * recycled row keeps nothing from its previous goods.
 */
package com.alreno.shopingmall.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.ui.view.image.ImageLoader;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_order_goods_info)
public class OrderGoodsInfo extends RelativeLayout {

    public OrderGoodsInfo(Context context) {
        super(context);
    }

    public OrderGoodsInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderGoodsInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public OrderGoodsInfo(Context context, AttributeSet attrs, int defStyleAttr,
                          int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @ViewById
    ImageView thumbView;

    @ViewById
    TextView priceView;

    @ViewById
    TextView nameView;

    @ViewById
    TextView countView;

    /**
     * For recommended goods the price slot shows getSortOrder followed by a fixed text suffix.
     * Other goods get label_order_price formatted with formatOriginalPrice. The count comes from
     * getPackSize through label_order_count. The thumbnail is loaded by ImageLoader.display from
     * the string that getSubtitle returns.
     */
    public void bind(Goods goods) {
        if (goods.getRecommended()) {
            priceView.setText(goods.getSortOrder() + " \u82ae\u5a1c\u661f");
        } else {
            priceView.setText(getResources().getString(R.string.label_order_price,
                    goods.formatOriginalPrice()));
        }
        nameView.setText(goods.getName());
        countView.setText(getResources().getString(R.string.label_order_count,
                goods.getPackSize()));

        ImageLoader.display(getContext(), goods.getSubtitle(), thumbView);
    }

}
