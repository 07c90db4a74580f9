/*
 * A list row bound to one CartItem. bind fills the views from the item's goods and attaches fresh
 * listeners that write check and quantity changes back and then notify the listener; in the cart,
 * that listener is the activity that recomputes its total. The adapter reuses rows, so bind resets
 * everything from the new item.
 */
package com.alreno.shopingmall.ui.shoppingCart;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.CartItem;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.ui.view.PlusReduceView;
import com.alreno.shopingmall.ui.view.image.ImageLoader;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * One cart row: check box, thumbnail, name, unit price and quantity; a change of the check or the
 * quantity is stored in the item and reported to itemChangeListener.
 */
@EViewGroup(R.layout.view_shopping_item)
public class ShoppingItemView extends LinearLayout {

    public interface OnItemChangeListener {
        void onItemChanged(CartItem item);
    }

    @ViewById
    CheckBox checkBox;

    @ViewById
    ImageView thumbView;

    @ViewById
    TextView nameView;

    @ViewById
    TextView priceView;

    @ViewById
    PlusReduceView plusReduceView;

    OnItemChangeListener itemChangeListener;

    public ShoppingItemView(Context context) {
        super(context);
    }

    public void bind(CartItem item, OnItemChangeListener listener) {
        itemChangeListener = listener;
        Goods goods = item.getGoods();
        // The old listener is removed first, so setting the new item's state does not report a
        // change for the item this row showed before.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isChecked());
        checkBox.setOnCheckedChangeListener(new CartItemCheckedListener(this, item));
        nameView.setText(goods.getName());
        priceView.setText(goods.getSortOrder() + " 芮娜星");
        ImageLoader.display(getContext(), goods.getSubtitle(), thumbView);
        plusReduceView.setOnPlusReduceListener(null);
        // The upper bound is the larger of stock and pack size, so the number shown always fits.
        // For example, stock 0 and pack size 3 give a range of 1 to 3 with 3 shown.
        plusReduceView.setRange(1, Math.max(goods.getStock(), goods.getPackSize()));
        plusReduceView.setNumber(goods.getPackSize());
        plusReduceView.setOnPlusReduceListener(new CartQuantityListener(this, goods, item));
    }
}
