/*
 * Base row view for one team member. TeamUserView_ inflates it and fills the fields marked
 * @ViewById. bind stores the user and role and writes the labels. The click listener reads the
 * same two fields to decide whether a tap opens that member's order list. Role 1 is shown as a
 * prospective customer with only a name. Any other role also shows order count, commission and
 * registration time.
 */
package com.alreno.shopingmall.ui.user.distribution.team;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.User;
import com.alreno.shopingmall.ui.view.image.ImageLoader;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 *  团队人员列表的view
 */
@EViewGroup(R.layout.view_team_user_item)
public class TeamUserView extends LinearLayout {

    public TeamUserView(Context context) {
        super(context);
    }

    public TeamUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TeamUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TeamUserView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @ViewById TextView nameView;
    @ViewById ImageView avatarView;
    @ViewById TextView orderCountView;
    @ViewById TextView commissionView;
    @ViewById TextView registerTimeView;

    User user = null;
    /**
     * Starts at 1, so a row that was never bound also ignores taps.
     */
    int role = 1;    // 1:意向客户 其他:会员

    @AfterViews
    void bindClickListener() {
        setOnClickListener(new TeamUserItemClickListener(this));
    }

    public void bind(User user, int role) {

        // Stored before the labels are written, so the click listener always sees the user and
        // role the row currently displays.
        this.role = role;
        this.user = user;

        // user must be non-null here, since its avatar and name are read with no check.
        ImageLoader.display(user.getAvatar(), avatarView);

        // For example, with role 2 and a user named Li the name label reads "会员名 : Li", and the
        // order count is turned into text with String.valueOf.
        if (role == 1) {
            orderCountView.setVisibility(GONE);
            commissionView.setVisibility(GONE);
            registerTimeView.setVisibility(GONE);

            nameView.setText(String.format("意向客户 : %s", user.getName()));
        } else {
            nameView.setText(String.format("会员名 : %s", user.getName()));
            orderCountView.setText(String.format("订单数量 : %s", String.valueOf(user.getOrderCount())));
            commissionView.setText(String.format("分成积分 : %s", user.getCommission()));
            registerTimeView.setText(String.format("注册时间 : %s", user.getRegisterTime()));
        }
    }
}
