/*
 * A radio button for one payment option in a RadioGroup. It shows a payment icon on the left, an
 * orange_radio indicator on the right and a text label. Dimension and color fields are injected
 * from resources, and setupStyle then applies margins, padding, text style and a transparent
 * button. bind takes an OrderItemCallback, picks the icon from its pay type and sets the label, so
 * setupStyle has to run before bind for the margins and colors to be set.
 */
package com.alreno.shopingmall.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.ui.order.item.OrderItemCallback;

import org.androidannotations.annotations.res.DimensionPixelSizeRes;
import org.androidannotations.annotations.EView;

@EView
public class PayMethodItemView extends AppCompatRadioButton {

    public PayMethodItemView(Context context) {
        super(context);
    }

    public PayMethodItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayMethodItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * These four fields are filled from dimension and color resources before setupStyle reads
     * them.
     */
    @DimensionPixelSizeRes(R.dimen.activity_horizontal_margin)
    int horizontalMargin;

    @DimensionPixelSizeRes(R.dimen.margin_8)
    int verticalPadding;

    @DimensionPixelSizeRes(R.dimen.line_height_lv1)
    int minHeight;

    @org.androidannotations.annotations.res.ColorRes(R.color.text_color_lv1)
    int textColor;

    /**
     * Pay types 1, 2 and 3 each map to their own icon, and any other type gets no left icon. Both
     * drawables get bounds from their minimum size, because setCompoundDrawables uses bounds that
     * are already set. A drawable without bounds would draw at zero size.
     */
    private void setPayIcon(OrderItemCallback callback) {
        Drawable radioDrawable = getResources().getDrawable(R.drawable.orange_radio);
        if (radioDrawable != null) {
            radioDrawable.setBounds(0, 0, radioDrawable.getMinimumWidth(), radioDrawable.getMinimumHeight());
        }

        Drawable iconDrawable = null;
        int res = 0;
        switch (callback.getPayType()) {
            case 1:
                res = R.drawable.icon_alipay;
                break;
            case 2:
                res = R.drawable.icon_weixin_pay;
                break;
            case 3:
                res = R.drawable.icon_allin_pay;
                break;
            default:
                break;
        }
        iconDrawable = res != 0 ? getResources().getDrawable(res) : null;
        if (iconDrawable != null) {
            iconDrawable.setBounds(0, 0, iconDrawable.getMinimumWidth(), iconDrawable.getMinimumHeight());
        }

        // The icon goes on the left and the radio indicator on the right. The horizontal margin is
        // reused as the gap between the drawables and the text.
        setCompoundDrawables(iconDrawable, null, radioDrawable, null);
        setCompoundDrawablePadding(horizontalMargin);
    }

    /**
     * Replaces any existing layout params with RadioGroup params: full width, wrap-content height,
     * and the horizontal margin on both sides.
     */
    @org.androidannotations.annotations.AfterViews
    void setupStyle() {
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(horizontalMargin, 0, horizontalMargin, 0);
        setLayoutParams(params);

        setBackgroundResource(R.color.transparent);
        // A transparent button drawable hides the built-in radio circle, and the right-hand
        // orange_radio drawable takes its place.
        setButtonDrawable(R.color.transparent);

        setTextColor(textColor);
        // setTextSize with a bare number uses sp units. setLineSpacing(1.3F, 1f) adds 1.3 px of
        // extra spacing with a multiplier of 1.
        setTextSize(16);
        setMinHeight(minHeight);
        setPadding(0, verticalPadding, 0, verticalPadding);
        setLineSpacing(1.3F, 1f);
    }

    /**
     * A null callback leaves the view unchanged. Otherwise the icons are set and the label is read
     * before callback.update() is called, and only then is the label text applied.
     */
    public void bind(OrderItemCallback callback) {
        if (callback == null) {
            return;
        }

        setPayIcon(callback);
        String label = callback.getPayLabel();
        callback.update();

        setText(label);
    }
}
