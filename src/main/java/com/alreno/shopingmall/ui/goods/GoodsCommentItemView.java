/*
 * Row view for a comment, held as a Promotion, with a nested list of replies. bind fills the name,
 * avatar, rating, time and content views, then bindReplies rebuilds the reply rows from
 * comment.getItems(). The @ViewById fields are filled once the layout is bound, so bind must run
 * after that.
 */
package com.alreno.shopingmall.ui.goods;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.CommentReply;
import com.alreno.shopingmall.model.Promotion;
import com.alreno.shopingmall.ui.view.image.ImageLoader;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

import java.util.List;

@EViewGroup(R.layout.view_goods_comment_item)
public class GoodsCommentItemView extends LinearLayout {

    @ViewById
    ImageView avatar;
    @ViewById
    TextView nameView;
    @ViewById
    RatingBar ratingBar;
    @ViewById
    TextView timeView;
    @ViewById
    TextView contentView;
    @ViewById
    LinearLayout replyContainer;
    private Promotion comment;

    public GoodsCommentItemView(Context context) {
        super(context);
    }

    /**
     * Hiding and emptying the container first means a reused row never shows the previous
     * comment's replies. A null or empty item list leaves the container hidden and empty.
     */
    private void bindReplies(Promotion comment) {
        replyContainer.setVisibility(View.GONE);
        replyContainer.removeAllViews();

        if (comment.getItems() == null || comment.getItems().isEmpty()) {
            return;
        }
        replyContainer.setVisibility(View.VISIBLE);
        List<CommentReply> replies = comment.getItems();
        for (int i = 0; i < replies.size(); i++) {
            CommentReply reply = replies.get(i);
            // Passing replyContainer as parent with attachToRoot false gives the row layout params
            // from the container, while addView below does the attaching. One row is inflated per
            // reply, so three replies give three rows.
            View convertView = LayoutInflater.from(getContext()).inflate(R.layout.view_goods_comment_item_re,replyContainer, false);
            // These locals shadow the fields of the same names and refer to views inside the reply
            // row, not the comment's own views.
            TextView nameView = (TextView) convertView.findViewById(R.id.userName);
            nameView.setText(reply.getUserName());

            TextView contentView = (TextView) convertView.findViewById(R.id.content);
            contentView.setText(reply.getContent());

            TextView timeView = (TextView) convertView.findViewById(R.id.time);
            timeView.setText(reply.getTime());
            replyContainer.addView(convertView);
        }


    }

    /**
     * Maps the Promotion fields: title is the name, subtitle the avatar, discount the rating,
     * description the content and icon the time.
     */
    public void bind(Promotion comment) {
        this.comment = comment;
        nameView.setText(comment.getTitle());
        // The avatar URL comes from getSubtitle and is drawn with an avatar_borderWidth border in
        // team_avatar_borderColor.
        ImageLoader.displayWithBorder(comment.getSubtitle(), avatar, R.dimen.avatar_borderWidth, R.color.team_avatar_borderColor);
        ratingBar.setRating(comment.getDiscount());
        timeView.setText(comment.getIcon());
        contentView.setText(comment.getDescription());

        // Runs after the main fields are set, so the replies are rebuilt for the comment just
        // bound.
        bindReplies(comment);
    }

    public GoodsCommentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsCommentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GoodsCommentItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
