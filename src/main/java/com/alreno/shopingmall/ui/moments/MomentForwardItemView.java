/*
 * Renders one feed entry for a Product: a header with the supplier's avatar and nick, a text line
 * that hides when empty, and a body chosen by the product's status. A VideoPlayerManager comes in
 * with each bind, and the view keeps it so that a video body is built for that manager. Tapping
 * the avatar or nick opens the supplier's profile zone. The subclass fills in the views before
 * afterViews runs, so bind must only be called on an inflated instance.
 */
package com.alreno.shopingmall.ui.moments;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Product;
import com.alreno.shopingmall.model.User;
import com.alreno.shopingmall.ui.moments.video.VideoListItem;
import com.alreno.shopingmall.ui.view.image.ImageLoader;
import com.volokh.danylo.video_player_manager.manager.VideoPlayerManager;
import com.volokh.danylo.video_player_manager.meta.MetaData;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_moment_item_forward)
public class MomentForwardItemView extends LinearLayout {
    /**
     * Set on each bind and handed to the VideoListItem built for a status 3 product; it stays null
     * until the first bind.
     */
    private VideoPlayerManager<MetaData> videoPlayerManager;
    @ViewById
    ImageView avatarView;
    @ViewById
    TextView nickView;
    @ViewById
    TextView publishTimeView;
    @ViewById
    TextView contentView;
    @ViewById
    LinearLayout containerView;

    /**
     * Product from the latest bind; onProfileClick reads its supplier, so a tap before any bind
     * would hit a null item.
     */
    Product item;

    public MomentForwardItemView(Context context) {
        super(context);
    }

    public MomentForwardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MomentForwardItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MomentForwardItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @AfterViews
    void afterViews() {

    }

    @Click({R.id.avatar, R.id.nick})
    void onProfileClick() {
        MomentProfileZoneActivity_.intent(getContext()).targetUser(item.getSupplier()).start();
    }


    private void bindHeader(Product item) {
        User user = item.getSupplier();
        ImageLoader.display(user.getAvatar(), avatarView);
        nickView.setText("@" + user.getNick());
        publishTimeView.setText(item.getName());
    }

    public void bind(VideoPlayerManager<MetaData> videoPlayerManager, Product item) {
        this.videoPlayerManager = videoPlayerManager;
        this.item = item;
        bindHeader(item);
        showPublishTime(item.getCover());
        // Clearing first means a reused view never keeps an old image or video; any status other
        // than 2 or 3 leaves the body empty.
        containerView.removeAllViews();
        if (item.getStatus() == 2) {
            showImageContent(item);
        } else if (item.getStatus() == 3){
            showVideoContent(item.getVideo(),item.getDescription());
        }
    }

    /**
     * A null or empty string hides contentView and anything else shows it; the text is set in both
     * cases.
     */
    private void showPublishTime(String createTime) {
        contentView.setVisibility(TextUtils.isEmpty(createTime) ? GONE : VISIBLE);
        contentView.setText(createTime);
    }

    private void showImageContent(Product item) {
        MomentImageItemView imageView = MomentImageItemView_.build(getContext());
        imageView.bind(item);
        // Clearing again keeps at most one body child even if this is called outside bind.
        containerView.removeAllViews();
        containerView.addView(imageView);
    }


    private void showVideoContent(String cacheKey,String videoPath) {
        MomentVideoItemView videoView = MomentVideoItemView_.build(getContext());
        // bind passes the product's video as the cache key and its description as the path, and
        // both are stored on the item unchanged.
        VideoListItem item = new VideoListItem(videoPlayerManager);
        item.setCacheKey(cacheKey);
        item.setVideoPath(videoPath);
        videoView.bindVideo(item);
        containerView.removeAllViews();
        containerView.addView(videoView);

    }
}
