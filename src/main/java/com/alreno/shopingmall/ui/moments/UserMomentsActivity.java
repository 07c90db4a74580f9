/*
 * Shows a user's posts as a paged pull-to-refresh list. init builds UserMomentsListLoader, which
 * requests pages through loadPage, and loadMoments sends the post-list request with data and error
 * callbacks. Between onCreate and onDestroy the activity is registered on the default EventBus,
 * and its onEventMainThread handlers patch the loaded list in place: a newly published post is put
 * first, a sku is attached to its product, an edited product is replaced or removed, and follow
 * flags are updated. A single video player manager and a visibility calculator are created along
 * with the activity.
 */
package com.alreno.shopingmall.ui.moments;

import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.ApiRequests;
import com.alreno.shopingmall.viewstate.FavoriteState;
import com.alreno.shopingmall.viewstate.ProductEditState;
import com.alreno.shopingmall.model.Product;
import com.alreno.shopingmall.model.Sku;
import com.alreno.shopingmall.model.User;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.util.RequestManager;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelper;
import com.volokh.danylo.video_player_manager.manager.SingleVideoPlayerManager;
import com.volokh.danylo.video_player_manager.manager.VideoPlayerManager;
import com.volokh.danylo.video_player_manager.meta.MetaData;
import com.volokh.danylo.visibility_utils.calculator.DefaultSingleItemCalculatorCallback;
import com.volokh.danylo.visibility_utils.calculator.ListItemsVisibilityCalculator;
import com.volokh.danylo.visibility_utils.calculator.SingleListViewItemActiveCalculator;
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter;

import java.util.ArrayList;
import java.util.List;

@org.androidannotations.annotations.EActivity(R.layout.activity_moments)
public class UserMomentsActivity extends BaseActivity {
    /**
     * Read from the intent extra; above 0 it selects another user's title, and it is sent with
     * every page request.
     */
    @org.androidannotations.annotations.Extra
    int userId;
    @org.androidannotations.annotations.ViewById
    PullToRefreshListView listView;
    /**
     * Null until init runs; the event handlers also return early while its inner adapter is still
     * null.
     */
    PullToRefreshListHelper<Product> adapter = null;

    /**
     * SingleVideoPlayerManager plays one video at a time; its listener keeps a reference to this
     * activity.
     */
    final VideoPlayerManager<MetaData> videoPlayerManager = new SingleVideoPlayerManager(new UserMomentsPlayerListener(this));
    private ItemsPositionGetter itemsPositionGetter;

    private ListItemsVisibilityCalculator visibilityCalculator = new SingleListViewItemActiveCalculator(new DefaultSingleItemCalculatorCallback(), null);

    // Lets the list loader request a page while loadMoments stays private
    static void loadPage(UserMomentsActivity activity, int offset, int pageSize) {
        // Static bridge so UserMomentsListLoader can ask for a page while loadMoments stays
        // private.
        activity.loadMoments(offset, pageSize);
    }

    @org.androidannotations.annotations.AfterViews
    void init() {
        // A positive userId shows the other-user title; 0, the value when no extra is passed,
        // shows the own-posts title.
        setTitle(userId > 0 ? "Ta的发布" : "我的发布");
        adapter = new UserMomentsListLoader(this, listView);
        // Both gestures are enabled: pulling down reloads and pulling up fetches the next page.
        adapter.setMode(PullToRefreshBase.Mode.BOTH);
        adapter.refresh();
    }

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy, so the bus does not keep
        // the activity after destruction.
        de.greenrobot.event.EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    /**
     * Payment results for ALLINPAY_REQUEST are handed to MomentGiftView's static handler.
     */
    @org.androidannotations.annotations.OnActivityResult(MomentsActivity.ALLINPAY_REQUEST)
    void onAllinpayResult(android.content.Intent data) {
        MomentGiftView.onAllinpayResult(this, data);
    }

    /**
     * Posted by PublishArticleResultCallback after a publish; the new product is put at index 0 so
     * it shows first.
     */
    public void onEventMainThread(FavoriteState event) {
        if (event.getProduct() != null) {
            if (adapter.getAdapter() == null) return;
            adapter.getAdapter().add(0, event.getProduct());
        }
    }

    private void loadMoments(int offset, int pageSize) {
        // Tagged with this activity; the two callbacks receive the page data or the error.
        RequestManager.addRequest(ApiRequests.createUserPostList(userId, offset,
                pageSize, new UserMomentsDataCallback(this),
                new UserMomentsErrorHandler(this, this)), this);
    }

    /**
     * Attaches the sku from the event to the loaded product whose id equals the sku's getPrice()
     * value; only the first match changes.
     */
    public void onEventMainThread(MomentItemModel event) {
        final Sku sku = event.getItem();
        if (sku == null) return;
        if (adapter.getAdapter() == null) return;
        List<Product> datas = adapter.getAdapter().getItems();
        for (int i = 0; i < datas.size(); i++) {
            Product product = datas.get(i);
            // Example: if getPrice() returns 42, the product with id 42 gets the sku appended, and
            // a null sku list is first replaced by an empty one.
            if (product.getId() == sku.getPrice()) {
                List<Sku> skuList = product.getSkus();
                if (skuList == null) skuList = new ArrayList<>();
                skuList.add(sku);
                product.setSkus(skuList);
                datas.set(i, product);
                break;
            }
        }
        // Runs even when nothing matched, passing back the same list.
        adapter.getAdapter().setItems(datas);
    }

    /**
     * Applies an edit to the loaded product with the same id: DELETE removes it and any other
     * operation replaces it.
     */
    public void onEventMainThread(ProductEditState event) {
        Product product = event.getProduct();
        if (product == null) return;
        if (adapter.getAdapter() == null) return;
        List<Product> products = adapter.getAdapter().getItems();
        for (int i = 0; i < products.size(); i++) {
            if (product.getId() == products.get(i).getId()) {
                // Example: for id 7 at index 3, DELETE removes index 3; the loop then breaks, so
                // the index shift after removal never matters.
                if (event.getOperation() == ProductEditState.Operation.DELETE) {
                    products.remove(i);
                } else {
                    products.set(i, product);
                }
                break;
            }
        }
        adapter.getAdapter().setItems(products);
    }

    /**
     * Sets the followed flag on every post whose brand user id equals the event's count, so all of
     * that user's posts change together.
     */
    public void onEventMainThread(CountToggle event) {
        if (adapter.getAdapter() == null) return;
        List<Product> products = adapter.getAdapter().getItems();
        for (int i = 0; i < products.size(); i++) {
            Product product = products.get(i);
            User user = product.getBrand();
            // There is no break, so the whole list is scanned and several posts by one user can
            // change.
            if (user.getUserId() == event.getCount()) {
                user.setFollowed(event.isEnabled());
            }
            product.setBrand(user);
            products.set(i, product);
        }
        // The list is passed back even when no post matched.
        adapter.getAdapter().setItems(products);
    }
}
