/*
 * Shows one exchangeable goods item. Once the views are bound, initViews hides the line and
 * favorite views and relabels the buy button. It then sets up the tabs, the gallery and the
 * horizontal recommendation list, and requests the detail for mGoodsId. The loaded response is
 * kept in goods, and onGoodsLoaded fills the image pager, the name, price and count labels, and
 * the image-tab fragment. The buy and add-to-cart buttons both require a login and may ask for
 * confirmation in a dialog; buy then opens the order confirmation screen and add-to-cart posts a
 * cart request. Requests are tagged with the activity and cancelled in onDestroy, and each
 * ProfileState event starts a fresh detail load.
 */
package com.alreno.shopingmall.ui.integral;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.CartApi;
import com.alreno.shopingmall.api.ExchangeApi;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.ui.ProgressErrorCallback;
import com.alreno.shopingmall.common.DialogUtils;
import com.alreno.shopingmall.util.RequestManager;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.response.GoodsDetailResponse;
import com.alreno.shopingmall.entity.GoodsImage;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.ui.goods.GoodsCommentFragment;
import com.alreno.shopingmall.ui.goods.GoodsDetailCommentFragment;
import com.alreno.shopingmall.ui.goods.GoodsDetailFragment;
import com.alreno.shopingmall.ui.goods.GoodsDetailImageFragment;
import com.alreno.shopingmall.ui.goods.GoodsDetailImageFragment_;
import com.alreno.shopingmall.ui.goods.GoodsDetailInfoFragment;
import com.alreno.shopingmall.ui.shoppingCart.ShoppingCartActivity_;
import com.alreno.shopingmall.ui.user.login.LoginActivity_;
import com.alreno.shopingmall.ui.view.GalleryImageView;
import com.alreno.shopingmall.ui.view.GalleryImageView_;
import com.alreno.shopingmall.viewstate.ProfileState;
import com.lanmenex.devkit.viewpager.InfiniteViewPager;
import com.lanmenex.devkit.viewpager.indicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.Extra;

@org.androidannotations.annotations.EActivity(R.layout.activity_goods_detail)
@OptionsMenu(R.menu.menu_goods_detail)
public class IntegralGoodsDetailActivity extends BaseActivity {

    /**
     * Read from the "goodsId" extra before the views are bound, so it is already set when
     * initViews calls loadDetail; it stays 0 when the extra is absent.
     */
    @Extra
    int mGoodsId;
    @ViewById
    View lineView;
    @ViewById
    Button buyButton;
    @ViewById
    InfiniteViewPager gallery;
    @ViewById
    CirclePageIndicator indicator;
    @ViewById
    TextView goodsName;
    @ViewById
    TextView goodsPrice;
    @ViewById
    TextView marketPrice;
    @ViewById
    TextView tradingCount;
    @ViewById
    View recommendLayout;
    @ViewById
    RecyclerView recommendList;
    @ViewById
    TabLayout tabs;
    @ViewById
    FrameLayout container;
    @ViewById
    TextView favorite;
    @ViewById
    View progressLayout;
    @ViewById
    ContentLoadingProgressBar progress;

    /**
     * Null until the detail request succeeds. bindGoods, onBuyClick, confirmOrder and
     * addShoppingCart read it directly, so they assume a finished load.
     */
    GoodsDetailResponse goods;

    /**
     * Wraps pagerAdapter and is replaced on each bindImages call.
     */
    com.lanmenex.devkit.viewpager.adapter.InfinitePagerAdapter pageChangeHelper;

    /**
     * Adapter over the current image list; it is replaced, not updated, each time images are
     * bound.
     */
    GalleryAdapter pagerAdapter;

    /**
     * Runs once every view field has been assigned. loadDetail comes last because its success path
     * binds data into the views configured above.
     */
    @org.androidannotations.annotations.AfterViews
    void initViews() {
        lineView.setVisibility(View.GONE);
        favorite.setVisibility(View.GONE);
        buyButton.setText("立即兑换");


        setupTabs();

        setupGallery();

        setupRecyclerView();

        loadDetail();
    }

    private void setupGallery() {
        // Leaves a 20 px gap between neighbouring gallery pages.
        gallery.setPageMargin(20);
        gallery.setOnPageChangeListener(new GoodsDetailPageChangeListener(this));
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recommendList.setLayoutManager(layoutManager);
    }

    private void setupTabs() {
        // the tab tag tells the selection listener which content to show
        tabs.addTab(tabs.newTab()
                .setText("图片详情")
                .setTag(1));
        tabs.addTab(tabs.newTab()
                .setText("用户评价")
                .setTag(3));
        tabs.setOnTabSelectedListener(new GoodsDetailTabSelectedListener(this));
    }

    /**
     * Called from initViews and again on every ProfileState event, so one activity can issue
     * several detail requests; each one shows the progress layout first.
     */
    void loadDetail() {

        showProgress(true);
        // The request is tagged with this activity so RequestManager.cancelAll(this) in onDestroy
        // drops it.
        RequestManager.addRequest(ExchangeApi.getGoodsDetail(mGoodsId,
                new GoodsDetailLoadCallback(this),
                new ApiErrorCallback(this) {
                    // Hides the progress layout before the base callback handles the error, so a
                    // failed load does not leave the spinner on screen.
                    @Override
                    public void onError(int code, String msg) {
                        showProgress(false);
                        super.onError(code, msg);
                    }
                }), this);
    }

    /**
     * Does nothing until goods holds a Goods; after that it replaces whatever fragment is in
     * container. commitAllowingStateLoss lets the swap happen even after the state has been saved,
     * but then the transaction is not restored with the activity.
     */
    final void showImagesFragment() {
        if (goods == null || goods.getGoods() == null) {
            return;
        }
        GoodsDetailImageFragment fragment = GoodsDetailImageFragment_.builder()
                .withGoods(goods.getGoods())
                .build();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Same guard and replace as showImagesFragment, with the fragment built by
     * GoodsDetailCommentFragment.builder.
     */
    final void showDetailFragment() {
        if (goods == null || goods.getGoods() == null) {
            return;
        }
        GoodsCommentFragment fragment = GoodsDetailCommentFragment.builder()
                .withGoods(goods.getGoods())
                .build();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Same guard and replace as showImagesFragment, with the fragment built by
     * GoodsDetailFragment.builder.
     */
    final void showReviewFragment() {
        if (goods == null || goods.getGoods() == null) {
            return;
        }
        GoodsDetailInfoFragment fragment = GoodsDetailFragment.builder()
                .goods(goods.getGoods())
                .build();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Needs goods and its Goods to be non-null. The price text is built from getSortOrder; for 50
     * it reads "单价 50 芮娜星", and TextSpanBuilder is given "50" with a 1.3 size factor.
     */
    private void bindGoods() {
        Goods detail = goods.getGoods();
        goodsName.setText(detail.getName());
        String descText = "单价 " + detail.getSortOrder()
                + " 芮娜星";
        new lib.devkit.core.common.text.TextSpanBuilder(descText)
            .relativeSize(String.valueOf(detail.getSortOrder()), 1.3f)
            .into(goodsPrice);
        marketPrice.getPaint().setColor( getResources().getColor(R.color.text_color_lv3));
        // setFlags replaces every paint flag, so anti-aliasing is set again together with the
        // strike-through.
        marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        marketPrice.setText(getString(R.string.label_goods_detail_marketPrice,
                detail.formatPrice()));
        tradingCount.setText(getString(R.string.label_goods_trading_count,
                detail.getQuantity()));

    }

    /**
     * A user who is not logged in is sent to the login screen and nothing else happens. Otherwise,
     * when getCommentCount() is 1 and getUnit() is non-empty, the unit text is shown in an
     * OK/Cancel dialog whose OK listener wraps this activity. In every other case the order is
     * confirmed at once. goods is read without a null check, so a finished load is assumed.
     */
    @org.androidannotations.annotations.Click
    void onBuyClick() {
        if (!AddressStore.isLoggedIn()) {

            LoginActivity_.builder(this).start();
            return;
        }

        if (goods.getGoods().getCommentCount() == 1
            && !TextUtils.isEmpty(goods.getGoods().getUnit())) {
            DialogUtils.showDialog(this, null,
                    goods.getGoods().getUnit(), android.R.string.cancel, null,
                    android.R.string.ok, new GoodsDetailActionListener(this));
        } else {
            confirmOrder();
        }
    }

    /**
     * Sets the pack size to 1 on the loaded Goods object itself, then passes that object in a
     * one-element list to ConfirmIntegralOrderActivity_.
     */
    final void confirmOrder() {
        Goods goodItem = goods.getGoods();
        goodItem.setPackSize(1);
        ArrayList<Goods> list = new ArrayList<Goods>();
        list.add(goodItem);
        ConfirmIntegralOrderActivity_.builder(this)
                .withGoodsList(list).start();
    }

    @OptionsItem(R.id.action_share)
    void onShareClick() {
        com.orhanobut.logger.Logger.d("点击分享");
    }

    /**
     * Uses the same login gate as onBuyClick before opening the shopping cart.
     */
    @OptionsItem(R.id.action_shopping)
    void onCartClick() {
        com.orhanobut.logger.Logger.d("点击购物车");
        if (!AddressStore.isLoggedIn()) {
            LoginActivity_.builder(this).start();
            return;
        }
        ShoppingCartActivity_.builder(this).start();
    }

    /**
     * The indicator is given the image count; for example, 4 images give 4. An empty list gives a
     * pager with no pages, and a null list fails at images.size().
     */
    private void bindImages(List<GoodsImage> images) {
        pagerAdapter = new GalleryAdapter(this, images);
        gallery.setAdapter(pagerAdapter);
        indicator.a(images.size());
        pageChangeHelper = new com.lanmenex.devkit.viewpager.adapter.InfinitePagerAdapter(pagerAdapter);
    }

    /**
     * The subclass reruns this on the UI thread, so a background callback can call it. The order
     * is: progress hidden, images bound, text bound, then the image fragment, all of which need
     * goods to be set already.
     */
    @UiThread
    void onGoodsLoaded() {
        showProgress(false);
        bindImages(goods.getGoods().getImages());
        bindGoods();
        showImagesFragment();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole life of the activity and unregistered in onDestroy.
        de.greenrobot.event.EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        // Drops every pending request tagged with this activity, both the detail load and the
        // add-to-cart request.
        RequestManager.cancelAll(this);
    }

    /**
     * Because of its method name, EventBus delivers posted ProfileState events here on the main
     * thread; each one logs and reloads the detail.
     */
    public void onEventMainThread(ProfileState state) {
        com.orhanobut.logger.Logger.d("Login Success");
        loadDetail();
    }

    /**
     * The surrounding layout toggles at once, while ContentLoadingProgressBar.show and hide keep
     * to the bar's minimum delay and minimum display time.
     */
    private void showProgress(boolean show) {
        progressLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show)
            progress.show();
        else
            progress.hide();
    }

    /**
     * Uses the same login gate and dialog check as onBuyClick. Here the dialog's OK listener is
     * GoodsDetailClickListener, and the direct path is submitOrder.
     */
    @org.androidannotations.annotations.Click
    void addShoppingCart(){
        if (!AddressStore.isLoggedIn()) {

            LoginActivity_.builder(this).start();
            return;
        }

        if (goods.getGoods().getCommentCount() == 1
                && !TextUtils.isEmpty(goods.getGoods().getUnit())) {
            DialogUtils.showDialog(this, null,
                    goods.getGoods().getUnit(), android.R.string.cancel, null,
                    android.R.string.ok, new GoodsDetailClickListener(this));
        }
        else {
            submitOrder();
        }
    }

    /**
     * Each pager page is a GalleryImageView: newView only creates the view and bindView fills it
     * with one GoodsImage.
     */
    class GalleryAdapter extends com.lanmenex.devkit.viewpager.adapter.ListPagerAdapter<GoodsImage> {

        public GalleryAdapter(Activity activity, List<GoodsImage> mList) {
            super(activity, mList);
        }

        @Override
        protected View newView(int position, ViewGroup parent) {

            return GalleryImageView_.create(activity);
        }

        @Override
        protected void bindView(View convertView, GoodsImage goodsImage) {
            ((GalleryImageView) convertView).bind(goodsImage);
        }

    }

    /**
     * Adds one unit of mGoodsId to the cart; the request is tagged with this activity and errors
     * go to ProgressErrorCallback.
     */
    void submitOrder() {
        showProgress("正在提交数据");
        RequestManager.addRequest(CartApi.addToCart(mGoodsId,1,
                new AddToCartCallback(this),
                new ProgressErrorCallback(this)), this);
    }
}
