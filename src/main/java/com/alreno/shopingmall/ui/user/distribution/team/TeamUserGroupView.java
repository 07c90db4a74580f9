/*
 * Header row for one team group in an expandable list. bind shows the group's name and member
 * count, and sets the arrow icon and bottom spacing from the expanded state. The three views are
 * looked up by TeamUserGroupView_ after inflation, so bind must not run before that.
 */
package com.alreno.shopingmall.ui.user.distribution.team;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.entity.Friend;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_team_user_group_item)
public class TeamUserGroupView extends RelativeLayout {

    @ViewById
    TextView groupName;

    @ViewById
    TextView groupCount;

    @ViewById
    RelativeLayout container;

    public TeamUserGroupView(Context context) {
        super(context);
    }

    /**
     * For example, expand=true gives a down arrow and no margin, while expand=false gives a right
     * arrow and a margin_8 bottom margin.
     */
    public void bind(Friend item, boolean expand) {
        groupName.setText(item.getName());
        // Appending "" turns the count into text. Otherwise setText(int) would treat the number as
        // a string resource id.
        groupCount.setText(item.getMembers().size() + "");

        applyMargin(expand);

        if (expand) {
            groupName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_team_arrow_down, 0, 0, 0);

        } else {
            groupName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_team_arrow_right, 0, 0, 0);
        }
    }

    public TeamUserGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TeamUserGroupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(21)
    public TeamUserGroupView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    // Collapsed groups get a bottom margin to separate them from the next group.
    public void applyMargin(boolean expand) {
        int marginBottom = 0;
        if (!expand) {
            // getDimensionPixelOffset converts the dimension to whole pixels, truncating any
            // fraction.
            marginBottom = getContext().getResources().getDimensionPixelOffset(R.dimen.margin_8);
        }

        // Fresh params on every call replace the previous ones, so a row reused in another state
        // drops its old margin.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0,0,0,marginBottom);
        container.setLayoutParams(params);
    }
}
