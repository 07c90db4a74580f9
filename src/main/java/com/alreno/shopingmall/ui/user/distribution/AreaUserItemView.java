/*
 * List row that shows one User's index, id, name, mobile number and registration time in five
 * TextViews taken from the view_area_user_item layout.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.User;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_area_user_item)
public class AreaUserItemView extends LinearLayout {

    @ViewById
    TextView indexView;

    @ViewById
    TextView userIdView;

    @ViewById
    TextView userNameView;

    @ViewById
    TextView mobileView;

    @ViewById
    TextView registerTimeView;

    public AreaUserItemView(Context context) {
        super(context);
    }

    /**
     * Index and user id go through String.valueOf because setText with an int would treat it as a
     * string resource id. The fields must already be bound by AreaUserItemView_.onFinishInflate,
     * and a null model throws NullPointerException.
     */
    public void bind(User model) {
        indexView.setText(String.valueOf(model.getIndex()));
        userIdView.setText(String.valueOf(model.getUserId()));
        userNameView.setText(model.getUserName());
        mobileView.setText(model.getMobile());
        registerTimeView.setText(model.getRegisterTime());
    }

    public AreaUserItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AreaUserItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public AreaUserItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
