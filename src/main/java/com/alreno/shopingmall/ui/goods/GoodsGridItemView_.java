/*
 * Subclass of GoodsGridItemView that inflates the view_goods_grid_item layout into itself and
 * binds thumbImage, goodsName, goodsPrice and favorite, which bindGoods relies on. Each
 * constructor registers the view with its private notifier. onFinishInflate inflates the layout
 * once and fires that notifier, which runs onViewChanged to look up the four children. The build
 * factories call onFinishInflate right after construction, so a cell created in code is complete
 * before bindGoods is called.
 */
package com.alreno.shopingmall.ui.goods;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GoodsGridItemView_
    extends GoodsGridItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate call so that the cell's layout is never added twice.
     */
    private boolean viewInflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public static GoodsGridItemView build(Context context) {
        GoodsGridItemView_ instance = new GoodsGridItemView_(context);
        // Without this call, a cell created in code would have no children and null view fields.
        instance.onFinishInflate();
        return instance;
    }

    public static GoodsGridItemView build(Context context, AttributeSet attrs) {
        GoodsGridItemView_ instance = new GoodsGridItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static GoodsGridItemView build(Context context, AttributeSet attrs, int defStyleRes) {
        GoodsGridItemView_ instance = new GoodsGridItemView_(context, attrs, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    public static GoodsGridItemView build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        GoodsGridItemView_ instance = new GoodsGridItemView_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.view_goods_grid_item, this);
            // Fires only after inflate, so onViewChanged can find the grid item's children.
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    public GoodsGridItemView_(Context context) {
        super(context);
        init_();
    }

    public GoodsGridItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public GoodsGridItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public GoodsGridItemView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init_();
    }

    private void init_() {
        // Registers this view with its own notifier by making that notifier current for the call,
        // then puts the previously current one back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        thumbImage = ((ImageView) finder.internalFindViewById(R.id.thumbImage));
        goodsName = ((TextView) finder.internalFindViewById(R.id.goodsName));
        goodsPrice = ((TextView) finder.internalFindViewById(R.id.goodsPrice));
        favorite = ((TextView) finder.internalFindViewById(R.id.favorite));
    }

    public <T extends View >T internalFindViewById(int id) {
        // The result is cast to whatever type the caller expects, without a check.
        return ((T) findViewById(id));
    }

}
