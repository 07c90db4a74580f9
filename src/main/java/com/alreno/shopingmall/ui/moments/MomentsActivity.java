package com.alreno.shopingmall.ui.moments;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.ApiRequests;
import com.alreno.shopingmall.common.DialogUtils;
import com.alreno.shopingmall.model.Product;
import com.alreno.shopingmall.model.Sku;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.util.RequestManager;
import com.alreno.shopingmall.viewstate.FavoriteState;
import com.alreno.shopingmall.viewstate.ProductEditState;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.volokh.danylo.video_player_manager.manager.SingleVideoPlayerManager;
import com.volokh.danylo.video_player_manager.manager.VideoPlayerManager;
import com.volokh.danylo.video_player_manager.meta.MetaData;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OnActivityResult;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import lib.devkit.core.common.util.PermissionRequest;
import lib.devkit.core.common.util.PermissionUtils;
import lib.devkit.core.dialog.SheetDialogBuilder;
import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * The moments feed: every user's posts, newest first, under the signed-in user's header. The add
 * menu publishes photos or an article.
 */
@EActivity(R.layout.activity_moments)
@OptionsMenu(R.menu.menu_moments)
public class MomentsActivity extends BaseActivity {

    static final int PICK_IMAGES_REQUEST = 1;

    /** Request code of the Allinpay payment screen (a gift paid through Allinpay). */
    static final int ALLINPAY_REQUEST = 1356;

    /** Asked for together under request code 1 before photos are picked. */
    String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    final VideoPlayerManager<MetaData> videoPlayerManager = new SingleVideoPlayerManager(new PlayerItemChangeLogger(this));

    @ViewById
    PullToRefreshListView listView;

    PullToRefreshListHelper<Product> helper;

    private int publishType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        videoPlayerManager.stopAnyPlayback();
        RequestManager.cancelAll(this);
    }

    @AfterViews
    void setupList() {
        listView.getRefreshableView().addHeaderView(MomentsHeaderView_.build(this));
        helper = new MomentsRefreshAdapter(this, listView);
        helper.setMode(PullToRefreshBase.Mode.BOTH);
        helper.refresh();
        // Page 1 as last stored is shown until the reply replaces it.
        List<Product> cached = ApiRequests.loadCachedPosts();
        if (cached != null) {
            helper.updateAdapter(cached);
        }
    }

    void loadMoments(int page, int size) {
        RequestManager.addRequest(ApiRequests.createPostList(page, size,
                new MomentsLoadCallback(this, page), new MomentsErrorCallback(this, this)), this);
    }

    @OptionsItem(R.id.action_add)
    void onAddClick() {
        PopupAddMomentsView view = PopupAddMomentsView_.build(this);
        Dialog dialog = new SheetDialogBuilder(this).setContentView(view).create();
        view.setListener(new AddMomentMenuClickListener(this, dialog));
        dialog.show();
    }

    /** type 1 publishes photos, 2 a video. */
    void startPublish(int type) {
        publishType = type;
        if (PermissionUtils.hasSelfPermissions(this, permissions)) {
            pickMedia();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, permissions)) {
            PermissionRequest request = new PermissionRequestCallback(this);
            DialogUtils.showDialog(this, null, getString(R.string.permission_publish_msg),
                    android.R.string.cancel, new PermissionCancelClickListener(this, request),
                    android.R.string.ok, new ActivityCallbackClickListener(this, request));
        } else {
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1 && PermissionUtils.verifyPermissions(grantResults)) {
            pickMedia();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** The app has no screen to publish a video, so only photos are picked. */
    private void pickMedia() {
        if (publishType == 1) {
            MultiImageSelector.create().showCamera(true).count(9).multi().start(this, PICK_IMAGES_REQUEST);
        }
    }

    @OnActivityResult(PICK_IMAGES_REQUEST)
    void onImagesPicked(int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            PublishPhotosActivity_.intent(this).setImagePaths(data.getStringArrayListExtra("select_result")).start();
        }
    }

    @OnActivityResult(ALLINPAY_REQUEST)
    void onAllinpayResult(Intent data) {
        MomentGiftView.onAllinpayResult(this, data);
    }

    /** A follow or unfollow changes the label on every row of that user. */
    public void onEventMainThread(CountToggle event) {
        if (helper.getAdapter() == null) return;
        List<Product> products = helper.getAdapter().getItems();
        for (Product product : products) {
            if (product.getBrand().getUserId() == event.getCount()) {
                product.getBrand().setFollowed(event.isEnabled());
            }
        }
        helper.getAdapter().setItems(products);
    }

    public void onEventMainThread(FavoriteState event) {
        if (event.getProduct() != null && helper.getAdapter() != null) {
            helper.getAdapter().add(0, event.getProduct());
        }
    }

    public void onEventMainThread(MomentItemModel event) {
        Sku sku = event.getItem();
        if (sku == null || helper.getAdapter() == null) return;
        List<Product> products = helper.getAdapter().getItems();
        for (Product product : products) {
            if (product.getId() == sku.getPrice()) {
                List<Sku> skus = product.getSkus() == null ? new ArrayList<Sku>() : product.getSkus();
                skus.add(sku);
                product.setSkus(skus);
                break;
            }
        }
        helper.getAdapter().setItems(products);
    }

    public void onEventMainThread(ProductEditState event) {
        Product product = event.getProduct();
        if (product == null || helper.getAdapter() == null) return;
        List<Product> products = helper.getAdapter().getItems();
        for (int i = 0; i < products.size(); i++) {
            if (product.getId() == products.get(i).getId()) {
                if (event.getOperation() == ProductEditState.Operation.DELETE) {
                    products.remove(i);
                } else {
                    products.set(i, product);
                }
                break;
            }
        }
        helper.getAdapter().setItems(products);
    }
}
