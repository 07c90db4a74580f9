/*
 * Grid cell that shows one goods item's thumbnail, name, price and a count with an icon. Its four
 * view fields are only assigned when GoodsGridItemView_ binds its inflated layout, so bindGoods
 * needs an instance built that way.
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
import com.alreno.shopingmall.config.ApiConfig;
import com.alreno.shopingmall.model.Goods;

import com.orhanobut.logger.Logger;
import com.squareup.picasso.Picasso;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_goods_grid_item)
public class GoodsGridItemView extends LinearLayout {

    public GoodsGridItemView(Context context) {
        super(context);
    }

    public GoodsGridItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsGridItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Usable only on Lollipop (API 21) and later, where LinearLayout has the four-argument
     * constructor.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GoodsGridItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @ViewById
    ImageView thumbImage;

    @ViewById
    TextView goodsName;

    @ViewById
    TextView goodsPrice;

    @ViewById
    TextView favorite;

    public void bindGoods(Goods goods) {
        Logger.d("imageURL:" + goods.getSubtitle());
        // The subtitle serves as the image path and is turned into a full URL by ApiConfig; the
        // launcher icon shows until the image loads.
        Picasso.with(getContext()).load(ApiConfig.resolveImageUrl(goods.getSubtitle())).placeholder(R.drawable.ic_launcher).into(thumbImage);

        goodsPrice.setText(getResources().getString(R.string.label_order_price,goods.formatOriginalPrice()));
        goodsName.setText(goods.getName());
        // The favorite view's text is the sold count.
        favorite.setText(String.valueOf(goods.getSold()));

        // Uses ic_collection when the item is on sale and ic_collection_normal otherwise, placed
        // after the text at the right edge.
        int resSold = goods.getOnSale()? R.drawable.ic_collection:R.drawable.ic_collection_normal;
        favorite.setCompoundDrawablesWithIntrinsicBounds(0,0,resSold,0);

    }
}
