/*
 * Row showing one IncomeRecord: its id, nickname, points with a suffix, time and, for reward
 * records, a gift name with its icon above the text. bind clears the content text and drawable on
 * every call, so a reused row keeps no earlier gift. It then writes the common fields and lets the
 * record type decide whose nick and id are shown. MomentIncomeItemView_ fills giftNames from the
 * gifts string array and assigns the text views.
 */
package com.alreno.shopingmall.ui.moments;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.IncomeRecord;

@org.androidannotations.annotations.EViewGroup(R.layout.view_moment_inconme_item)
public class MomentIncomeItemView extends LinearLayout {

    @org.androidannotations.annotations.ViewById
    TextView idText;
    @org.androidannotations.annotations.ViewById
    TextView nickText;
    @org.androidannotations.annotations.ViewById
    TextView valueText;
    @org.androidannotations.annotations.ViewById
    TextView timeText;
    @org.androidannotations.annotations.ViewById
    TextView contentText;

    /**
     * The bind helpers check gift numbers against this array's length only, so giftIcons must have
     * at least as many entries as giftNames.
     */
    @org.androidannotations.annotations.res.StringArrayRes(R.array.gifts)
    String[] giftNames;
    int[] giftIcons={R.drawable.ic_moment_gift_01,R.drawable.ic_moment_gift_02,R.drawable.ic_moment_gift_03,R.drawable.ic_moment_gift_04,R.drawable.ic_moment_gift_05,R.drawable.ic_moment_gift_06};

    private IncomeRecord income;

    public MomentIncomeItemView(Context context) {
        super(context);
    }

    public MomentIncomeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MomentIncomeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public MomentIncomeItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Must run after the subclass has bound the text views; getUser is dereferenced for every
     * record type.
     */
    public void bind(IncomeRecord income) {
        this.income=income;
        idText.setText(String.valueOf(income.getId()));
        timeText.setText(income.getTime());
        nickText.setText(income.getUser().getNick());
        valueText.setText(income.getPoints()+"积分");
        // Reset before the switch, because only reward types set the content again.
        contentText.setText("");
        contentText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        // Only REWARD_IN and REWARD_out change the row; any other type keeps the record's id, the
        // user's nick and an empty content line.
        switch (income.getType()){
            case REWARD_IN:
                bindRewardIn();
                break;
            case REWARD_out:
                bindRewardOut();
                break;
        }

    }

    /**
     * Replaces the nick and id with the target user's, so the row names the other party rather
     * than the record's user.
     */
    private void bindRewardIn() {
        nickText.setText(income.getTargetUser().getNick());
        idText.setText(String.valueOf(income.getTargetUser().getUserId()));
        // gift numbers start at 1
        if (income.getGift() >= 1 && income.getGift() <= giftNames.length) {
            // Gift n reads entry n-1, so gift 3 shows giftNames[2] and giftIcons[2]. A number
            // outside 1 to the array length leaves the content empty.
            contentText.setText(giftNames[income.getGift() - 1]);
            contentText.setCompoundDrawablesWithIntrinsicBounds(0,giftIcons[income.getGift() - 1],0,0);
        }
    }
    /**
     * Writes the record user's nick again and replaces the record id with that user's userId; the
     * gift part matches bindRewardIn.
     */
    private void bindRewardOut() {
        nickText.setText(income.getUser().getNick());
        idText.setText(String.valueOf(income.getUser().getUserId()));
        if (income.getGift() >= 1 && income.getGift() <= giftNames.length) {
            contentText.setText(giftNames[income.getGift() - 1]);
            contentText.setCompoundDrawablesWithIntrinsicBounds(0, giftIcons[income.getGift() - 1], 0, 0);
        }
    }

}
