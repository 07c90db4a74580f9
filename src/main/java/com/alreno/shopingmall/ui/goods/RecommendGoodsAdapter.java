/*
 * RecyclerView adapter for recommended goods. Each row shows a price and a thumbnail, and tapping
 * the thumbnail opens that goods item's detail screen through RecommendGoodsClickListener. The
 * list is held by reference, and the click listener reads it too, so the list must match what the
 * adapter is showing.
 */
package com.alreno.shopingmall.ui.goods;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.ui.view.image.ImageLoader;

import java.util.List;

public class RecommendGoodsAdapter
        extends RecyclerView.Adapter<RecommendGoodsAdapter.RecommendGoodsViewHolder> {
    List<Goods> goods;
    Context context;

    public RecommendGoodsAdapter(Context paramContext, List<Goods> paramList) {
        this.goods = paramList;
        this.context = paramContext;
    }

    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        if (this.goods == null) {
            return 0;
        }
        return this.goods.size();
    }

    public void onBindViewHolder(RecommendGoodsViewHolder RecommendGoodsViewHolder, int paramInt) {
        Goods localGoods = (Goods) this.goods.get(paramInt);
        // Puts a yen sign in front of the original price that the item formats.
        RecommendGoodsViewHolder.price.setText("￥" + localGoods.formatOriginalPrice());
        // The subtitle serves as the thumbnail image path.
        ImageLoader.display(this.context, localGoods.getSubtitle(), RecommendGoodsViewHolder.thumb);
    }

    public RecommendGoodsViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
        return new RecommendGoodsViewHolder(LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.view_recommend_goods, paramViewGroup, false));
    }

    class RecommendGoodsViewHolder
            extends RecyclerView.ViewHolder {
        public ImageView thumb;
        public TextView price;

        public RecommendGoodsViewHolder(View paramView) {
            super(paramView);
            this.thumb = ((ImageView) paramView.findViewById(R.id.goodsThumb));
            this.price = ((TextView) paramView.findViewById(R.id.goodsPrice));
            // One listener is created per holder. It reads the holder's position when clicked, so
            // a recycled holder opens the goods it shows at that moment.
            this.thumb.setOnClickListener(new RecommendGoodsClickListener(this, RecommendGoodsAdapter.this));
        }
    }

}
