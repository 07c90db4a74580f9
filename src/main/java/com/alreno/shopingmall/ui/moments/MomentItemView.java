/*
 * Shows one moment in a feed as a row: the publisher's header with a follow or delete action,
 * text, an image, video or forwarded body, a like count and comment rows. bind must run first,
 * because it stores the product and video manager that every later render and click handler reads.
 * Taps on like, forward, follow and delete send requests through RequestManager with callback
 * objects that hold this view. Taps on comment and reward open popups over the hosting activity,
 * so the view's context must be a BaseActivity.
 */
package com.alreno.shopingmall.ui.moments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.ApiRequests;
import com.alreno.shopingmall.common.DialogUtils;
import com.alreno.shopingmall.util.RequestManager;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.model.Product;
import com.alreno.shopingmall.model.Sku;
import com.alreno.shopingmall.model.User;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.ui.moments.video.VideoListItem;
import com.alreno.shopingmall.ui.view.image.ImageLoader;
import com.volokh.danylo.video_player_manager.manager.VideoPlayerManager;
import com.volokh.danylo.video_player_manager.meta.MetaData;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

import java.util.List;

@EViewGroup(R.layout.view_moment_item)
public class MomentItemView extends LinearLayout {
    /**
     * Product currently bound; null until bind runs, so any click before that fails when it is
     * dereferenced.
     */
    Product moment;

    /**
     * Lets the host react when the comment button is tapped; it receives the bound product just
     * before the comment popup opens.
     */
    public interface MomentActionListener {
        void onForward(Product product);
    }

    @ViewById ImageView avatar;
    @ViewById TextView nick;
    @ViewById TextView publishTime;
    @ViewById TextView content;
    @ViewById LinearLayout container;
    @ViewById TextView fabulousCount;
    @ViewById LinearLayout commentContainer;
    @ViewById TextView subscribe;
    @ViewById TextView rewardCount;
    @ViewById ImageView share;

    /**
     * Holds the most recent comment popup; each showCommentPopup call replaces it with a new one.
     */
    PopupWindow commentPopup;
    private VideoPlayerManager<MetaData> videoPlayerManager;
    private MomentActionListener listener;

    public MomentItemView(Context context) {
        super(context);
    }

    public void setListener(MomentActionListener listener) {
        this.listener = listener;
    }

    public MomentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MomentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MomentItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @AfterViews
    void afterViews() {
    }

    @Click({R.id.avatar,R.id.nick})
    void onProfileClick() {
        // Opens the publisher's profile zone, passing the brand user as the extra.
        MomentProfileZoneActivity_.createBuilder(getContext())
                .withUser(moment.getBrand())
                .start();
    }

    /**
     * Fills avatar, nickname and the time line (taken from the product name), then picks one of
     * three labels for the subscribe button: delete when the brand id equals the stored user id,
     * the followed label when already followed, otherwise the follow label.
     */
    private void bindHeader(Product moment) {
        User brand = moment.getBrand();
        // With no brand the header keeps whatever a previously bound moment left in it.
        if (brand == null)
            return;
        ImageLoader.display(brand.getAvatar(), avatar);
        nick.setText(brand.getNickname());
        publishTime.setText(moment.getName());

        subscribe.setVisibility(View.VISIBLE);
        if (brand.getId() == AddressStore.getUserId()) {
            subscribe.setText("删除");
        } else if (brand.isFollowed()) {
            subscribe.setText("已关注");
        } else {
            subscribe.setText("+ 关注");
        }
    }

    @Click
    void onSubscribeClick() {
        final User brand = moment.getBrand();
        if (brand == null) return;

        // The same self check as bindHeader, so the button's label and its action always agree.
        if (brand.getId() == AddressStore.getUserId()) {
            DialogUtils.showDialog(
                    (BaseActivity) getContext(),
                    null,
                    "确认删除这条动态吗？",
                    android.R.string.cancel,
                    null,
                    android.R.string.ok,
                    new DeleteConfirmListener(this)
            );
        } else {
            // The progress text reflects the follow state before the request; the subscribe
            // endpoint is called either way.
            if (brand.isFollowed()) {
                ((BaseActivity) getContext()).showProgress("正在取消关注...");
            } else {
                ((BaseActivity) getContext()).showProgress("正在关注...");
            }
            RequestManager.addRequest(ApiRequests.createSubscribe(moment.getBrand().getId(),
                    new MomentFollowCallback(this, brand),
                    new MomentItemFailureHandler(this, getContext())), this);
        }
    }

    private void setContent(String text) {
        // Null and empty text both hide the view, so no blank gap is left.
        content.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        content.setText(text);
    }

    /**
     * Order matters: the manager and moment are stored before rendering because renderForward and
     * renderVideo read these fields instead of taking them as arguments.
     */
    public void bind(VideoPlayerManager<MetaData> videoPlayerManager, Product moment) {
        this.videoPlayerManager = videoPlayerManager;
        this.moment = moment;
        bindHeader(moment);
        setContent(moment.getCover());
        container.removeAllViews();
        fabulousCount.setText("");
        // The count is cleared first so a recycled row never shows the previous moment's number;
        // for example stock 0 leaves it empty and stock 7 shows "7".
        if (moment.getStock() > 0) {
            fabulousCount.setText(String.valueOf(moment.getStock()));
        }
        // A hot product is a forward: the forwarded body replaces the media, the text set just
        // above is overwritten with the forward label, and the reward button is hidden.
        if (moment.getHot()) {
            renderForward();
            setContent("转发");
            rewardCount.setVisibility(View.GONE);
        } else {
            // Status 2 renders images and 3 renders video; any other status leaves the container
            // empty, as bind cleared it.
            if (moment.getStatus() == 2) {
                renderImages(moment);
            } else if (moment.getStatus() == 3) {
                renderVideo(moment.getVideo(), moment.getDescription());
            }
            // Users cannot reward their own post, so the reward button is hidden when the brand is
            // the stored user.
            rewardCount.setVisibility(moment.getBrand().getId() == AddressStore.getUserId() ? GONE : VISIBLE);
        }
        // Comments are rendered last, so they replace the comment rows that renderForward cleared.
        renderComments(moment.getSkus());
    }

    private void renderImages(Product moment) {
        MomentImageItemView imageItemView = MomentImageItemView_.build(getContext());
        imageItemView.bind(moment);
        container.removeAllViews();
        container.addView(imageItemView);
    }

    /**
     * bind passes the product's video as the cache key and its description as the path, and these
     * reach VideoListItem unchanged.
     */
    private void renderVideo(String cacheKey, final String videoUrl) {
        MomentVideoItemView videoItemView = MomentVideoItemView_.build(getContext());
        VideoListItem videoListItem = new VideoListItem(videoPlayerManager);
        videoListItem.setCacheKey(cacheKey);
        videoListItem.setVideoPath(videoUrl);
        videoItemView.bindVideo(videoListItem);
        container.removeAllViews();
        container.addView(videoItemView);
    }

    /**
     * The container starts hidden and empty; a null list leaves it that way, an empty list keeps
     * it hidden, and each Sku adds one clickable row.
     */
    private void renderComments(List<Sku> comments) {
        commentContainer.removeAllViews();
        commentContainer.setVisibility(GONE);
        if (comments == null) return;
        commentContainer.setVisibility(comments.size() > 0 ? VISIBLE : GONE);
        for (Sku comment : comments) {
            MomentCommentItemView commentItemView = MomentCommentItemView_.build(getContext());
            commentItemView.setOnClickListener(new CommentClickListener(this, commentItemView));
            commentItemView.setMomentComment(comment);
            commentContainer.addView(commentItemView);
        }
    }

    @Click(R.id.fabulousCount)
    void onFabulousClick() {
        // Unlike the other actions, liking shows no progress dialog and passes no request tag.
        RequestManager.addRequest(ApiRequests.createFavorite(moment.getId(),
                new MomentLikeCountCallback(this),
                new MomentItemRequestHandler(this, getContext())));
    }

    /**
     * Adds to the container without clearing it, relying on bind having emptied it just before.
     */
    private void renderForward() {
        commentContainer.removeAllViews();
        MomentForwardItemView momentForwardItemView = MomentForwardItemView_.build(getContext());
        momentForwardItemView.bind(videoPlayerManager, moment);
        container.addView(momentForwardItemView);
    }

    @Click(R.id.share)
    void onForwardClick() {
        ((BaseActivity) getContext()).showProgress("正在转发...");
        // Forwarding a forward sends the category id instead of the product id; for example a hot
        // moment with id 10 and category 4 forwards 4.
        int contentId = moment.getId();
        if (moment.getHot()) {
            contentId = moment.getCategoryId();
        }
        RequestManager.addRequest(ApiRequests.createForward(contentId,
                new MomentForwardCallback(this),
                new MomentForwardErrorHandler(this, getContext())));
    }

    @Click(R.id.comment)
    void onCommentClick() {
        if (listener != null) {
            listener.onForward(moment);
        }
        // A null Sku opens the input as a new comment rather than a reply.
        showCommentPopup((Sku) null);
    }

    @Click(R.id.rewardCount)
    void showGiftPopup() {
        int height = getResources().getDimensionPixelOffset(R.dimen.moments_gift_view_height);
        MomentGiftView giftView = MomentGiftView_.build(getContext());
        giftView.setMomentId(moment.getId());
        com.orhanobut.logger.Logger.d("height:" + height);
        // Focusable, so the popup can take keyboard input; the transparent background together
        // with outside touch lets a tap outside dismiss it.
        final PopupWindow popupWindow = new PopupWindow(giftView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The negative y offset lifts the popup from below the reward button to above it: with a
        // height of 300 px and 20 dp converting to 40 px, the offset is -340.
        popupWindow.showAsDropDown(rewardCount, 0, -(height + app.util.ProcessInfo.dpToPx(getContext(), 20.0F)));
    }
    /** A tap on a comment row opens the input as a reply to that comment. */
    void onCommentClick(Sku comment) {
        showCommentPopup(comment);
    }

    private void showCommentPopup(Sku comment) {
        com.orhanobut.logger.Logger.d("comment :%d", moment.getId());
        MomentCommentView commentView = MomentCommentView_.build(getContext());
        commentView.bind(moment, comment);
        commentPopup = new PopupWindow(commentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        commentPopup.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        commentPopup.setOutsideTouchable(true);
        commentPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        commentPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Shown at the bottom of the activity's decor view, so the context must be an Activity;
        // the soft input mode resizes the popup above the keyboard.
        commentPopup.showAtLocation(((Activity) getContext()).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // The dismiss listener is attached only after the popup is shown and assigned to the
        // field.
        commentView.setCommentListener(new MomentCommentDismissListener(this));
    }

    /**
     * Shows progress, then sends the delete request for the bound moment, tagged with this view.
     */
    final void onDeleteClick() {
        ((BaseActivity) getContext()).showProgress("正在删除...");
        RequestManager.addRequest(ApiRequests.createDeletePost(moment.getId(),
                new MomentDeleteCallback(this),
                new MomentDeleteErrorHandler(this, getContext())), this);
    }

}
