/*
 * List row for one address: a check mark, the city as the name, and the street as a second line
 * that is hidden when empty. ChooseLocationItemView_ fills the three view fields when it inflates
 * the layout, so the bind methods need an instance from its build methods.
 */
package com.alreno.shopingmall.ui.moments.location;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Address;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_choose_location_item)
public class ChooseLocationItemView extends RelativeLayout {

    @ViewById
    ImageView checkedView;
    @ViewById
    TextView nameView;
    @ViewById
    TextView addressView;

    public ChooseLocationItemView(Context context) {
        super(context);
    }

    public ChooseLocationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChooseLocationItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public ChooseLocationItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * TextUtils.isEmpty hides the street line for both null and empty streets; poi must not be
     * null.
     */
    public void bindPoi(Address poi) {
        nameView.setText(poi.getCity());
        addressView.setVisibility(TextUtils.isEmpty(poi.getStreet()) ? GONE : VISIBLE);
        addressView.setText(poi.getStreet());
    }

    /**
     * Changes only the name text; the check mark and the street line keep their current state.
     */
    public void showNone() {
        nameView.setText("不显示");
    }

    /**
     * A null poi shows the fixed label text with no street line; checked alone decides the check
     * mark.
     */
    public void bindPoiChecked(Address poi, boolean checked) {
        checkedView.setVisibility(checked ? VISIBLE : GONE);
        if(poi == null) {
            nameView.setText("不显示");
            addressView.setVisibility(View.GONE);
        }else {
            nameView.setText(poi.getCity());
            addressView.setVisibility(TextUtils.isEmpty(poi.getStreet()) ? GONE : VISIBLE);
            addressView.setText(poi.getStreet());
        }
    }
}
