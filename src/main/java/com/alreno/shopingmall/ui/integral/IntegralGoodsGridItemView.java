/*
 * Grid cell for one exchangeable goods item. bind loads the image through Picasso from the
 * resolved URL, with the launcher icon as placeholder, and sets the name. The more button opens
 * the detail screen for the bound item's id.
 */
package com.alreno.shopingmall.ui.integral;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.config.ApiConfig;
import com.alreno.shopingmall.model.Goods;

import com.squareup.picasso.Picasso;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_integral_goods_grid_item)
public class IntegralGoodsGridItemView extends LinearLayout {
    @ViewById
    ImageView thumbImage;
    @ViewById
    TextView goodsName;
    private Goods goods;

    public IntegralGoodsGridItemView(Context context) {
        super(context);
    }

    public IntegralGoodsGridItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IntegralGoodsGridItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public IntegralGoodsGridItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }

    /**
     * Stores the Goods so that onMoreClick can read its id, which means bind must run before the
     * more button is tapped.
     */
    public void bind(Goods goods) {

        com.orhanobut.logger.Logger.d("imageURL:"+goods.getImageUrl());
        this.goods = goods;
        Picasso.with(getContext())
                .load(ApiConfig.resolveImageUrl(goods.getImageUrl()))
                .placeholder(R.mipmap.ic_launcher)
                .into(thumbImage);
        goodsName.setText(goods.getName());

    }
    @org.androidannotations.annotations.Click
    void onMoreClick() {
        // Starts the detail activity with the id in the "goodsId" extra, which the detail screen
        // reads into mGoodsId.
        IntegralGoodsDetailActivity_.builder(getContext())
                .goodsId(goods.getId())
                .start();
    }
}
