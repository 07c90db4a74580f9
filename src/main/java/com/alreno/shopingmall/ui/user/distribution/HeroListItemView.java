/*
 * Row view for the ranking list that shows a user's nick, commission and either the rank number or
 * a champion image. Its views come from view_hero_list_item and are assigned by the
 * HeroListItemView_ subclass before bind can run.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.User;

import org.androidannotations.annotations.ViewById;

@org.androidannotations.annotations.EViewGroup(R.layout.view_hero_list_item)
public class HeroListItemView extends LinearLayout{

    @ViewById
    TextView rankView;

    @ViewById
    TextView nickView;

    @ViewById
    TextView commissionView;

    @ViewById
    ImageView championView;

    @ViewById
    View dividerView;

    public HeroListItemView(Context context) {
        super(context);
    }

    public HeroListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeroListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HeroListItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void bind(User item) {
        // Background, divider and text colors are set on every bind, so each row starts from the
        // same look whatever it showed before.
        setBackgroundResource(R.color.white);
        dividerView.setVisibility(View.VISIBLE);
        commissionView.setTextColor(getResources().getColor(R.color.text_color_lv2));
        nickView.setTextColor(getResources().getColor(R.color.text_color_lv2));
        rankView.setTextColor(getResources().getColor(R.color.text_color_lv2));
        commissionView.setText(item.getCommission());
        nickView.setText(item.getNick());
        // Rank "1" hides the number and shows the champion image; any other rank, such as "2",
        // shows the number and hides the image. Both visibilities are set each time because the
        // adapter reuses rows. A null rank throws here.
        if (item.getRank().equals("1")) {
            rankView.setVisibility(View.GONE);
            championView.setVisibility(View.VISIBLE);
        } else {
            rankView.setVisibility(View.VISIBLE);
            championView.setVisibility(View.GONE);
            rankView.setText(item.getRank());
        }
    }

}
