/*
 * Shows one comment row: setMomentComment stores a Sku and updateView rebuilds the text of
 * contentView from it. A Sku with a null color leaves the labels hidden and the text untouched.
 * Otherwise the stock value picks the layout: 2 gives a reply naming both users, 3 gives a gift
 * line with an icon, and any other value gives a plain author-and-text line. Author names become
 * clickable spans tied back to this view, and the nick and commentNick click handlers open the
 * profile zone for the author or for the replied-to user.
 */
package com.alreno.shopingmall.ui.moments;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Sku;
import com.alreno.shopingmall.ui.view.ClickableSpanMovementMethod;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_moment_comment_item)
public class MomentCommentItemView extends LinearLayout {

  @ViewById
  TextView nickView;

  @ViewById
  TextView contentView;

  @ViewById
  View userInfoView;

  @ViewById
  TextView commentNickView;

  /**
   * The comment being shown: color holds the author, size the replied-to user, name the text,
   * stock the kind, and sales the gift number.
   */
  Sku momentComment;

  /**
   * Indexed by getSales() minus one, so sales must be 1 to 6; for example sales 3 picks the third
   * icon.
   */
  int[] giftIcons={R.drawable.ic_moment_gift_01,R.drawable.ic_moment_gift_02,R.drawable.ic_moment_gift_03,R.drawable.ic_moment_gift_04,R.drawable.ic_moment_gift_05,R.drawable.ic_moment_gift_06};
  public MomentCommentItemView(Context context) {
    super(context);
  }

  public MomentCommentItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MomentCommentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public MomentCommentItemView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  private void updateView() {
    // All three labels are hidden on every call, and none of the branches below makes them visible
    // again.
    userInfoView.setVisibility(View.GONE);
    nickView.setVisibility(View.GONE);
    commentNickView.setVisibility(View.GONE);

    // Without an author there is nothing to build; contentView keeps whatever text it already had
    // and no movement method is set.
    if (momentComment.getColor() == null) return;

    String author = momentComment.getColor().getNickname();
    if (momentComment.getStock() == 2) {
      String replyAuthor = momentComment.getSize().getNickname();
      String content = String.format("%s回复%s: %s", author, replyAuthor,
          momentComment.getName());

      // Offsets follow the format: for author Ann and reply user Bo the text is Ann, two reply
      // characters, Bo, then a colon and the comment, so the author span covers 0 to 3, the
      // colored separator 3 to 5 and the reply span 5 to 7.
      int start = author.length();
      SpannableString spannableString = new SpannableString(content);
      spannableString.setSpan(new ProfileHostSpan(this), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      ForegroundColorSpan foregroundColorSpan =
          new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_color_lv4));
      spannableString.setSpan(foregroundColorSpan, start, start + 2,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      int replyStart = start + 2;
      int end = replyStart + replyAuthor.length();
      spannableString.setSpan(new ProfileAuthorSpan(this), replyStart, end,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

      contentView.setText(spannableString);
    } else if( momentComment.getStock() ==3){
      String content = String.format("%s: %s", author,
              momentComment.getName());
      // A sales value of 0 or above 6 falls outside giftIcons and throws here.
      Drawable drawable =getContext().getResources().getDrawable(giftIcons[momentComment.getSales() -1]);
      // The icon is sized to a 15 dp square before it is attached to the text.
      drawable.setBounds(0, 0, app.util.ProcessInfo.dpToPx(getContext(),15.0F), app.util.ProcessInfo.dpToPx(getContext(),15.0F));
      // The author becomes clickable in a fixed blue through ProfileHostClickListener and the
      // drawable is attached to the comment text, then the builder writes the result into
      // contentView.
      new lib.devkit.core.common.text.TextSpanBuilder(content).clickable(author, Color.parseColor("#3E64C0"),false, new ProfileHostClickListener(this)).image(momentComment.getName(),drawable).into(contentView);
    }  else {
      String content = String.format("%s: %s", author,
              momentComment.getName());
      int start = author.length();
      SpannableString spannableString = new SpannableString(content);
      // Only the author name gets a span in this case; the comment text stays plain.
      spannableString.setSpan(new ProfileLinkSpan(this), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      contentView.setText(spannableString);
    }


    // Installs the movement method that handles touches on the spans set above; this runs after
    // all three branches.
    contentView.setMovementMethod(ClickableSpanMovementMethod.getInstance());
    // The TextView itself takes no focus, clicks or long clicks, so only its spans handle touches.
    contentView.setFocusable(false);
    contentView.setClickable(false);
    contentView.setLongClickable(false);
  }

  @Click(R.id.nick)
  void onAuthorClick() {
    MomentProfileZoneActivity_.createBuilder(getContext())
        .user(momentComment.getColor())
        .start();
  }

  @Click(R.id.commentNick)
  void onReplyUserClick() {
    MomentProfileZoneActivity_.createBuilder(getContext())
        .user(momentComment.getSize())
        .start();
  }

  public Sku getMomentComment() {
    return momentComment;
  }

  /**
   * The views must already be bound, which build() ensures by running onFinishInflate, because
   * updateView writes to them at once.
   */
  public void setMomentComment(Sku momentComment) {
    this.momentComment = momentComment;
    updateView();
  }
}
