/*
 * Comment input bar for a moment. bind sets the target moment and an optional comment being
 * replied to, and the send click builds a Sku from the typed text and submits it through
 * RequestManager. A plain comment carries stock 1; a reply carries stock 2, the replied comment's
 * id and its author as size, which is the shape MomentCommentItemView renders as a reply. The
 * keyboard is requested once the views are bound.
 */
package com.alreno.shopingmall.ui.moments;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.ApiRequests;
import com.alreno.shopingmall.model.Product;
import com.alreno.shopingmall.model.Sku;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.util.RequestManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_moment_post_comment)
public class MomentCommentView extends RelativeLayout {

  @ViewById
  EditText editText;

  @ViewById
  Button sendButton;

  private Product moment;
  /**
   * Null for a top-level comment; a non-null value turns the next send into a reply.
   */
  private Sku replyComment;
  CommentListener commentListener;

  public MomentCommentView(Context context) {
    super(context);
  }

  public MomentCommentView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MomentCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public MomentCommentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public void setCommentListener(CommentListener commentListener) {
    this.commentListener = commentListener;
  }

  public void bind(Product moment, Sku replyComment) {
    this.moment = moment;
    this.replyComment = replyComment;

    // With no reply target the hint is left unchanged, so rebinding from a reply to a plain
    // comment keeps the earlier hint.
    if (replyComment != null) {
      String replyAuthor = replyComment.getColor().getNickname();
      editText.setHint(String.format("回复%s:", replyAuthor));
    }
  }

  @Click(R.id.send)
  void onSendClick() {
    String content = editText.getText().toString();
    // Empty text sends nothing and builds no request.
    if (TextUtils.isEmpty(content)) {
      return;
    }
    Sku comment = new Sku();
    comment.setName(content);
    comment.setColor(AddressStore.getUser());
    // moment must be bound before sending, because its id is read here.
    comment.setPrice(moment.getId());
    comment.setStock(1);

    Sku replyComment = this.replyComment;
    if (replyComment != null) {
      // A reply takes the replied comment's id and names that comment's author as the reply
      // target, overriding the stock set above.
      comment.setId(replyComment.getId());
      comment.setSize(replyComment.getColor());
      comment.setStock(2);
    }

    RequestManager.addRequest(ApiRequests.updateComment(comment,
        new MomentCommentCallback(this),
        new MomentCommentRequestHandler(this, getContext())));
  }

  @AfterViews
  void showKeyboard() {
    InputMethodManager imm =
        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.toggleSoftInput(1000, InputMethodManager.HIDE_NOT_ALWAYS);
  }

  /**
   * Receives whether a comment request succeeded.
   */
  public interface CommentListener {
    void onCommentResult(boolean success);
  }
}
